package se.ixdazo.viktklubb.features.webview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The page WebViewActivity shows: its toolbar title and the url to load.
 */
@Parcelize
data class WebViewActivityModel(val title: String, val url: String) : Parcelable
