/*
 * Decodes and encodes TaskResponse, a twelve-field object holding a task's reward, repetition
 * counts, completion state, ordering priority and two time-related strings. The descriptor assigns
 * indices 0 to 11 in the order listed. deserialize keeps one nullable local per index, fills
 * whichever keys arrive in any order and records each one as bit n of the mask. After
 * endStructure, the mask and all twelve values, in index order, are passed to the TaskResponse
 * constructor. Adding or moving a field means updating the descriptor, the decode branch, the
 * constructor call and childSerializers together.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.TaskResponse
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object TaskResponseSerializer : GeneratedSerializer<TaskResponse> {
    /**
     * 12 must equal the number of addElement calls; the snake-case keys map to indices 0 through
     * 11.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("co.garvidex.app.data.network.entity.TaskResponse", this, 12).apply {
            addElement("id", false)
            addElement("type", false)
            addElement("title", false)
            addElement("potential_reward_cents", false)
            addElement("max_repetitions", false)
            addElement("completed_repetitions", false)
            addElement("is_completed", false)
            addElement("current_repetition_completion_percent", false)
            addElement("ordering_priority", false)
            addElement("complete_until", false)
            addElement("locked_until", false)
            addElement("iap_target_cents", false)
        }

    override fun serialize(encoder: Encoder, value: TaskResponse): Unit =
        encoder.beginStructure(descriptor).run {
            TaskResponse.`write$Self`(value, this, descriptor)
            endStructure(descriptor)
        }

    override fun deserialize(decoder: Decoder): TaskResponse =
        decoder.beginStructure(descriptor).run {
            // Twelve bits are used, from 0b1 for id up to 0b100000000000 (2048) for
            // iap_target_cents. Input with only id, title and is_completed yields 1 + 4 + 64 = 69.
            var bitMask = 0
            var idElement: String? = null
            var typeElement: String? = null
            var titleElement: String? = null
            var potentialRewardCentsElement: Int? = null
            var maxRepetitionsElement: Int? = null
            var completedRepetitionsElement: Int? = null
            var isCompletedElement: Boolean? = null
            // The only element typed Float; it is read with FloatSerializer at index 7.
            var currentRepetitionCompletionPercentElement: Float? = null
            var orderingPriorityElement: Int? = null
            var completeUntilElement: String? = null
            var lockedUntilElement: String? = null
            var iapTargetCentsElement: Int? = null
            var loop = true
            while (loop) {
                // Keys may arrive in any order because each branch is chosen by index. -1 ends the
                // loop and an index above 11 throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> {
                        idElement =
                            decodeNullableSerializableElement(descriptor, 0, StringSerializer, idElement)
                        bitMask = bitMask or 0b1
                    }
                    1 -> {
                        typeElement =
                            decodeNullableSerializableElement(descriptor, 1, StringSerializer, typeElement)
                        bitMask = bitMask or 0b10
                    }
                    2 -> {
                        titleElement =
                            decodeNullableSerializableElement(descriptor, 2, StringSerializer, titleElement)
                        bitMask = bitMask or 0b100
                    }
                    3 -> {
                        // Reward amounts are read as whole Int cents, not as decimals.
                        potentialRewardCentsElement =
                            decodeNullableSerializableElement(descriptor, 3, IntSerializer, potentialRewardCentsElement)
                        bitMask = bitMask or 0b1000
                    }
                    4 -> {
                        maxRepetitionsElement =
                            decodeNullableSerializableElement(descriptor, 4, IntSerializer, maxRepetitionsElement)
                        bitMask = bitMask or 0b10000
                    }
                    5 -> {
                        completedRepetitionsElement =
                            decodeNullableSerializableElement(descriptor, 5, IntSerializer, completedRepetitionsElement)
                        bitMask = bitMask or 0b100000
                    }
                    6 -> {
                        isCompletedElement =
                            decodeNullableSerializableElement(descriptor, 6, BooleanSerializer, isCompletedElement)
                        bitMask = bitMask or 0b1000000
                    }
                    7 -> {
                        // Bit 7 (0b10000000 = 128) marks current_repetition_completion_percent.
                        // Its value is decoded as a Float with no range check in this code.
                        currentRepetitionCompletionPercentElement =
                            decodeNullableSerializableElement(descriptor, 7, FloatSerializer, currentRepetitionCompletionPercentElement)
                        bitMask = bitMask or 0b10000000
                    }
                    8 -> {
                        orderingPriorityElement =
                            decodeNullableSerializableElement(descriptor, 8, IntSerializer, orderingPriorityElement)
                        bitMask = bitMask or 0b100000000
                    }
                    9 -> {
                        // complete_until and locked_until are kept as raw strings; no date parsing
                        // happens here.
                        completeUntilElement =
                            decodeNullableSerializableElement(descriptor, 9, StringSerializer, completeUntilElement)
                        bitMask = bitMask or 0b1000000000
                    }
                    10 -> {
                        lockedUntilElement =
                            decodeNullableSerializableElement(descriptor, 10, StringSerializer, lockedUntilElement)
                        bitMask = bitMask or 0b10000000000
                    }
                    11 -> {
                        iapTargetCentsElement =
                            decodeNullableSerializableElement(descriptor, 11, IntSerializer, iapTargetCentsElement)
                        // This is the highest bit, 0b100000000000 = 2048; when all twelve keys
                        // appear, the full mask is 4095.
                        bitMask = bitMask or 0b100000000000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // endStructure must follow the loop so the decoder consumes the end of the object
            // before the constructor runs.
            endStructure(descriptor)
            // Arguments follow descriptor index order after the mask, and several locals share a
            // type. Swapping two of them here would still type-check but would swap the fields.
            TaskResponse(
                bitMask,
                idElement,
                typeElement,
                titleElement,
                potentialRewardCentsElement,
                maxRepetitionsElement,
                completedRepetitionsElement,
                isCompletedElement,
                currentRepetitionCompletionPercentElement,
                orderingPriorityElement,
                completeUntilElement,
                lockedUntilElement,
                iapTargetCentsElement,
                null
            )
        }

    /**
     * By index: three strings, three ints, a boolean, a float, an int, two strings and an int,
     * matching indices 0 to 11.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        StringSerializer.nullable,StringSerializer.nullable,StringSerializer.nullable,IntSerializer.nullable,IntSerializer.nullable,IntSerializer.nullable,BooleanSerializer.nullable,
        FloatSerializer.nullable,IntSerializer.nullable,
        StringSerializer.nullable,StringSerializer.nullable,IntSerializer.nullable
    )
}
