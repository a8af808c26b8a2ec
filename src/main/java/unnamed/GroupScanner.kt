package unnamed

class GroupScanner(
    private val table: ControlTable,
    private val groups: SlotTable,
) {
        suspend fun SequenceScope<Any?>.scan() {
            val controlBytes = table.backing.metadata
            var index = 0; val lastIndex = controlBytes.size - 2
            while (index <= lastIndex) {
                var word = controlBytes[index]
                // skip groups whose eight metadata bytes all mark empty slots (0x80)
                if (((word.inv() shl 7) and word and 0x8080808080808080uL.toLong()) != 0x8080808080808080uL.toLong()) {
                    // the last group holds only seven usable bytes
                    val count = Long.SIZE_BYTES - ((index - lastIndex).inv() ushr 31)
                    for (i in 0 until count) {
                        // a byte below 0x80 marks an occupied slot
                        if ((word and 0xFFL) < 0x80L) {
                            // Eight slots per group, so group 2, byte 3 gives slot 19.
                            val slot = (index shl 3) + i
                            // Set before yield so the consumer sees the slot of the element it
                            // receives.
                            groups.current = slot
                            yield(table.backing.elements[slot])
                        }
                        word = word shr 8
                    }
                    // A short count means the last group was just scanned.
                    if (count != Long.SIZE_BYTES) return
                }
                if (index == lastIndex) return
                index++
            }
        }

    }
