/*
 * Base-36 text of the first eight bytes of the UUID string, read as a long.
 */
package se.ixdazo.viktklubb.core.extensions

import java.nio.ByteBuffer
import java.util.UUID

val UUID.short: String get() = ByteBuffer.wrap(this.toString().toByteArray())
    .long.toString(Character.MAX_RADIX)
