/*
 * Plugs into Retrofit's converter chain. Only the exact String class matches, so CharSequence or
 * other types fall through to later factories. Order among factories decides which one wins.
 */
package se.ixdazo.viktklubb.core.network

import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Sends and reads String bodies as plain text; other types go to the next converter.
 */
class ToStringConverterFactory : Converter.Factory() {

    /**
     * string() reads the whole body into memory and decodes it with the charset of the body's
     * content type, using UTF-8 when none is given.
     */
    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
        if (type == String::class.java) Converter<ResponseBody, String> { it.string() } else null

    /**
     * Encodes the String as UTF-8, because the text/plain media type here names no charset.
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        if (type == String::class.java) Converter<String, RequestBody> { it.toRequestBody("text/plain".toMediaType()) } else null
}
