/*
 * Serializes a Date as one long holding milliseconds since the epoch, so a round trip keeps the
 * exact instant and carries no time zone.
 */
package co.uk.dranotix.ticketmastersdk.utils

import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A Date as its milliseconds since the epoch. */
object DateSerializer : KSerializer<Date> {
    /**
     * The descriptor is a LONG primitive, so formats write the date as a plain number.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.LONG)

    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeLong(value.time)

    override fun deserialize(decoder: Decoder): Date = Date(decoder.decodeLong())
}
