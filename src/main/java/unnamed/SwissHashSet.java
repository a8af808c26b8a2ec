/*
 * Keeps a set of objects, null included, in an open-addressing table: slots holds the elements and
 * controlBytes holds one control byte per slot. Each lookup scrambles hashCode into a 7-bit tag
 * and a probe start and scans eight control bytes at a time. It confirms tag matches with areEqual
 * and stops at a group that contains an empty slot. add and insert both go through descend, which
 * claims a free slot and rehashes in place or grows once growthLeft runs out. Removal only marks
 * slots deleted, so every mutator must keep bucketMask, size, growthLeft and the mirrored control
 * group in step.
 */
package unnamed;

import java.util.Arrays;

/**
 * Open-addressing hash set. Each slot has a control byte packed eight to a long:
 * 0x80 marks an empty slot, 0xFE a deleted one, 0xFF the sentinel after the last
 * slot, and values below 0x80 hold the low 7 bits of the element's hash.
 */
public final class SwissHashSet {

    /**
     * Starts as the shared EMPTY_GROUP. allocate replaces it with enough longs for one byte per
     * slot, the sentinel, and a trailing long that mirrors the first group, so a window read past
     * the end wraps correctly.
     */
    public long[] controlBytes = HashCapacity.EMPTY_GROUP;
    public Object[] slots = PlayerUtils2.emptyObjectArray;
    /**
     * Serves both as the slot count and as the AND mask that wraps every probe index back into the
     * table.
     */
    public int bucketMask;
    public int size;
    /**
     * Counts the slots that may still turn from empty to full before descend must rehash or grow;
     * reusing a deleted slot does not use one up.
     */
    public int growthLeft;

    public SwissHashSet() { this(6); }
    public SwissHashSet(int initialCapacity) {
        // Negative capacities are rejected before anything is allocated.
        if (!(initialCapacity >= 0)) {
            Errors.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        allocate(HashCapacity.unloadedCapacity(initialCapacity));
    }

    public final void allocate(int modulo) {
        final int m;
        // Non-positive requests give a table of 0 slots backed by the shared empty arrays; any
        // other request is normalized and raised to at least 7.
        bucketMask = m = modulo <= 0 ? 0 : Math.max(7, HashCapacity.normalizeCapacity(modulo));

        final long[] metaDataSize;
        if (m == 0) {
            metaDataSize = HashCapacity.EMPTY_GROUP;
        } else {
            // Holds one byte per slot plus the sentinel and a mirrored group, rounded up to whole
            // longs: 7 slots need 2 longs and 15 slots need 3.
            int length = (m + 15 & ~7) >> 3;
            metaDataSize = new long[length];
            Arrays.fill(metaDataSize, 0, length, -9187201950435737472L);
        }
        this.controlBytes = metaDataSize;

        final int index = m >> 3;
        // The sentinel sits at byte m; for m = 15 that is the top byte of long 1.
        final long sentinelMask = 0xFFL << ((m & 7) << 3);
        metaDataSize[index] = metaDataSize[index] & ~sentinelMask | sentinelMask;  // sentinel control byte after the last slot

        // Subtracting size matters when descend grows the table, because the old elements are
        // reinserted afterwards without touching this counter.
        growthLeft = HashCapacity.loadedCapacity(bucketMask) - size;
        this.slots = m == 0 ? PlayerUtils2.emptyObjectArray : new Object[m];
    }

    /** Returns the slot holding the element, or claims a free slot for it (growing or rehashing if needed). */
    public final int descend(Object obj) {
        // The multiply and xor-shift spread the hashCode bits; null hashes as 0.
        final int hash = (obj != null ? obj.hashCode() : 0) * -862048943;
        final int hashInt = hash ^ hash << 16;
        // The upper 25 bits choose the probe start, and the low 7 bits form the tag stored in a
        // full slot's control byte.
        final int intHash = hashInt >>> 7;
        final int hash2 = hashInt & 0x7F;

        final int bucketMask = this.bucketMask;
        int startInd = intHash & bucketMask;

        int iteration = 0;
        while (true) {
            long[] metadata = this.controlBytes;
            int groupIndex = startInd >> 3;
            int shift = (startInd & 7) << 3;
            long low = metadata[groupIndex] >>> shift;
            // Reads the eight control bytes starting at startInd even when they straddle two
            // longs. The -(long)shift >> 63 mask zeroes the second long when shift is 0, because a
            // Java long shift by 64 leaves the value unchanged.
            long group = metadata[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long tagBits = hash2;
            // The XOR and bit test flag every byte that may hold this tag. Tags can collide, so
            // each flagged slot is confirmed with areEqual, lowest byte first.
            long matches = group ^ tagBits * 72340172838076673L;
            for (long foundEntry = ~matches & matches - 72340172838076673L & 0x8080808080808080L; foundEntry != 0L; foundEntry &= foundEntry - 1L) {
                int currInd = startInd + (Long.numberOfTrailingZeros(foundEntry) >> 3) & bucketMask;
                if (Coroutines.areEqual(this.slots[currInd], obj)) {
                    return currInd;
                }
            }

            // an empty slot in this group ends the probe: the element is absent
            if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
                // The element is absent, so the first empty or deleted slot along its probe path
                // becomes the candidate.
                int checkInd = findFirstAvailableSlot(intHash);

                // Growth is needed only when none is left and the candidate is not a deleted slot,
                // since reusing a deleted slot leaves growthLeft unchanged.
                if (this.growthLeft == 0 && (this.controlBytes[checkInd >> 3] >> ((checkInd & 7) << 3) & 0xFFL) != 254L) {
                    int capacity = this.bucketMask;
                    // This is an unsigned compare of size * 32 against capacity * 25. With
                    // capacity 127, size 99 gives 3168 <= 3175 and rehashes in place, while size
                    // 100 gives 3200 and grows.
                    if (capacity > 8 && Long.compare(size * 32L ^ 0x8000000000000000L, capacity * 25L ^ 0x8000000000000000L) <= 0) {
                        // enough deleted slots: rehash in place without growing
                        long[] src = this.controlBytes;
                        int srcMaxIdx = this.bucketMask;
                        Object[] srcData = this.slots;

                        // full slots become deleted, everything else becomes empty
                        int groupCount = srcMaxIdx + 7 >> 3;
                        for (int i = 0; i < groupCount; i++) {
                            long fullBits = src[i] & 0x8080808080808080L;
                            src[i] = 0xfefefefefefefefeL & ~fullBits + (fullBits >>> 7);
                        }
                        // The blanket rewrite also changed the sentinel and the mirror long, so
                        // the sentinel byte is restored in the second-to-last long and the mirror
                        // is recopied from long 0.
                        int lastIndex = ArraySets.lastIndex(src);
                        int beforeLast = lastIndex - 1;
                        src[beforeLast] = src[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                        src[lastIndex] = src[0];

                        int swapIdx = 0;
                        // Each slot still marked deleted holds an element awaiting placement;
                        // slots already reset to empty or given a tag are skipped.
                        while (swapIdx != srcMaxIdx) {
                            int slotGroup = swapIdx >> 3;
                            long groupBits = src[slotGroup];
                            int slotShift = (swapIdx & 7) << 3;
                            long control = groupBits >> slotShift & 0xFFL;
                            if (control == 128L || control != 254L) {
                                swapIdx++;
                                continue;
                            }

                            Object checkEntry = srcData[swapIdx];
                            int entryHash = (checkEntry != null ? checkEntry.hashCode() : 0) * -862048943;
                            int entryMixed = entryHash ^ entryHash << 16;
                            int entryProbe = entryMixed >>> 7;
                            // The target is the first empty or deleted slot on the element's own
                            // probe path, measured against probeStart.
                            int seekEntry = findFirstAvailableSlot(entryProbe);
                            int probeStart = entryProbe & srcMaxIdx;

                            // already in the right probe group: just mark it full again
                            if ((seekEntry - probeStart & srcMaxIdx) / 8 == (swapIdx - probeStart & srcMaxIdx) / 8) {
                                src[slotGroup] = (long) (entryMixed & 0x7F) << slotShift | ~(255L << slotShift) & src[slotGroup];
                                src[src.length - 1] = src[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                swapIdx++;
                                continue;
                            }

                            int seekGroup = seekEntry >> 3;
                            long seekBits = src[seekGroup];
                            int seekShift = (seekEntry & 7) << 3;
                            if ((seekBits >> seekShift & 0xFFL) == 128L) {
                                // target is empty: move the element there
                                src[seekGroup] = ~(255L << seekShift) & seekBits | (long) (entryMixed & 0x7F) << seekShift;
                                src[slotGroup] = src[slotGroup] & ~(255L << slotShift) | 128L << slotShift;
                                srcData[seekEntry] = srcData[swapIdx];
                                srcData[swapIdx] = null;
                            } else {
                                // target still holds an unplaced element: swap and revisit this slot
                                src[seekGroup] = (long) (entryMixed & 0x7F) << seekShift | ~(255L << seekShift) & seekBits;
                                Object oldEntry = srcData[seekEntry];
                                srcData[seekEntry] = srcData[swapIdx];
                                srcData[swapIdx] = oldEntry;
                                // The decrement cancels the increment below, so the element just
                                // swapped into this slot is processed next.
                                swapIdx--;
                            }
                            src[src.length - 1] = src[0] & 0xffffffffffffffL | 0x8000000000000000L;
                            swapIdx++;
                        }

                        // No deleted markers remain after the rehash, so growth is recomputed from
                        // the loaded capacity minus size.
                        this.growthLeft = HashCapacity.loadedCapacity(this.bucketMask) - size;
                    } else {
                        // grow the table and reinsert every element
                        int newCapacity = HashCapacity.nextCapacity(this.bucketMask);
                        long[] oldControl = this.controlBytes;
                        Object[] oldData = this.slots;
                        int oldBucketMask = this.bucketMask;
                        allocate(newCapacity);
                        long[] newControl = this.controlBytes;
                        Object[] newData = this.slots;
                        int newBucketMask = this.bucketMask;

                        // Only full slots, whose control byte is below 0x80, are copied, and each
                        // goes to the first free slot on its probe path in the new table.
                        for (int oldIndex = 0; oldIndex < oldBucketMask; oldIndex++) {
                            if ((oldControl[oldIndex >> 3] >> ((oldIndex & 7) << 3) & 0xFFL) < 128L) {
                                Object item = oldData[oldIndex];
                                int itemHash = (item != null ? item.hashCode() : 0) * -862048943;
                                int itemMixed = itemHash ^ itemHash << 16;
                                int newFreeSlot = findFirstAvailableSlot(itemMixed >>> 7);
                                int slotControlGroup = newFreeSlot >> 3;
                                int slotShift = (newFreeSlot & 7) << 3;
                                newControl[(newFreeSlot - 7 & newBucketMask) + (newBucketMask & 7) >> 3] = newControl[slotControlGroup] =
                                        newControl[slotControlGroup] & ~(255L << slotShift) | (long) (itemMixed & 0x7F) << slotShift;
                                newData[newFreeSlot] = item;
                            }
                        }
                    }

                    // The table has changed, so the candidate slot is looked up again.
                    checkInd = findFirstAvailableSlot(intHash);
                }

                size++;
                int growth = this.growthLeft;
                long[] control = this.controlBytes;
                int groupIdx = checkInd >> 3;
                long groupBits = control[groupIdx];
                int slotShift = (checkInd & 7) << 3;
                // Claiming an empty slot uses up one unit of growth; claiming a deleted one does
                // not.
                this.growthLeft = growth - ((groupBits >> slotShift & 0xFFL) == 128L ? 1 : 0);
                // For capacity 15, slot 2 also writes long 2, the mirror of long 0, while slot 10
                // maps back to its own long 1.
                int capacity = this.bucketMask;
                // write the control byte and its mirrored copy
                control[(checkInd - 7 & capacity) + (capacity & 7) >> 3] = control[groupIdx] = groupBits & ~(255L << slotShift) | tagBits << slotShift;
                return checkInd;
            }

            // Probe steps grow by 8 each round, so groups are visited at offsets 8, 24, 48 and so
            // on from the start, wrapped by bucketMask.
            iteration += 8;
            startInd = startInd + iteration & bucketMask;
        }
    }

    /** Probes from the given hash for the first empty or deleted slot. */
    public final int findFirstAvailableSlot(int hash1) {
        int bucketMask = this.bucketMask;
        int probeStart = hash1 & bucketMask;
        int probeOffset = 0;
        while (true) {
            long[] metadata = this.controlBytes;
            int groupIndex = probeStart >> 3;
            int shift = (probeStart & 7) << 3;
            long low = metadata[groupIndex] >>> shift;
            long group = metadata[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Empty (0x80) and deleted (0xFE) bytes have the high bit set and the low bit clear.
            // Full bytes lack the high bit and the sentinel 0xFF has the low bit set, so neither
            // is picked.
            long available = group & ~group << 7 & 0x8080808080808080L;
            if (available != 0L) {
                return probeStart + (Long.numberOfTrailingZeros(available) >> 3) & bucketMask;
            }
            probeOffset += 8;
            probeStart = probeStart + probeOffset & bucketMask;
        }
    }

    public final void eraseSlot(int index) {
        // growthLeft is left as is, because the deleted marker keeps blocking growth until a
        // rehash clears it.
        --size;
        long[] controlBytes = this.controlBytes;
        int bucketMask = this.bucketMask;
        int metaOffset = index >> 3;
        long destSwitch = controlBytes[metaOffset];
        long initialMask = 0xFFL << ((index & 7) << 3);
        destSwitch = destSwitch & ~initialMask | 0xFEL << ((index & 7) << 3);  // mark the slot deleted

        controlBytes[metaOffset] = destSwitch;
        // The mirrored copy is written too, using the same index rule as descend.
        controlBytes[((index - 7) & bucketMask) + (bucketMask & 7) >> 3] = destSwitch;
        slots[index] = null;
    }

    public final boolean add(Object element) {
        int prevSize = size;
        int index = descend(element);

        slots[index] = element;
        // Returns true only when descend claimed a new slot; for an existing equal element, the
        // stored object is replaced by the argument.
        return size != prevSize;
    }

    public final void addAll(SwissHashSet others) {
        Object[] data = others.slots;
        long[] groups = others.controlBytes;
        // The last long is the mirror, so groupSize is the index of the last real group.
        int groupSize = groups.length - 2;
        if (groupSize >= 0) {
            int i = 0;
            while (true) {
                long mask = groups[i];
                // A group whose bytes are all empty or deleted is skipped.
                if ((~mask << 7 & mask & 0x8080808080808080L) != -9187201950435737472L) {
                    // Each group has eight slots except the last, which has seven because its
                    // eighth byte is the sentinel: with 15 slots, group 0 covers slots 0 to 7 and
                    // group 1 slots 8 to 14.
                    int elementPerDv = 8 - (~(i - groupSize) >>> 31);
                    for (int j = 0; j < elementPerDv; j++) {
                        if ((0xFFL & mask) < 128L) {
                            insert(data[(i << 3) + j]);
                        }
                        mask >>= 8;
                    }
                    if (elementPerDv != 8) {
                        return;
                    }
                }
                if (i == groupSize) {
                    return;
                }
                i++;
            }
        }
    }

    /**
     * Works like add but does not report whether the element was new.
     */
    public final void insert(Object element) {
        int index = descend(element);
        slots[index] = element;
    }

    public final void clear() {
        size = 0;
        long[] controlBytes = this.controlBytes;
        if (controlBytes != HashCapacity.EMPTY_GROUP) {  // the shared empty group needs no reset
            ArraySets.fill(controlBytes, -9187201950435737472L);  // mark every slot empty

            long[] metadata = this.controlBytes;
            int bucketMask = this.bucketMask;
            int ind = bucketMask >> 3;
            long sentinelMask = 0xFFL << ((bucketMask & 7) << 3);
            metadata[ind] = metadata[ind] & ~sentinelMask | sentinelMask;  // restore the sentinel byte
        }
        Object[] slots = this.slots;
        // Element references are dropped so the cleared set does not keep them reachable.
        ArraySets.fillRange(0, this.bucketMask, null, slots);
        // With size now 0, growthLeft returns to the full loaded capacity.
        growthLeft = HashCapacity.loadedCapacity(this.bucketMask) - size;
    }

    /**
     * Works like remove but returns no result; an absent element leaves the set untouched.
     */
    public final void discard(Object element) {
        int probeOffset = 0;
        int hash = (element != null ? element.hashCode() : 0) * -862048943;
        int hashInt = hash ^ hash << 16;
        int hash2 = hashInt & 0x7F;
        int bucketMask = this.bucketMask;
        int probe = hashInt >>> 7;
        while (true) {
            int startInd = probe & bucketMask;
            long[] metadata = this.controlBytes;
            int groupIndex = startInd >> 3;
            int shift = (startInd & 7) << 3;
            long low = metadata[groupIndex] >>> shift;
            long group = metadata[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = hash2 * 72340172838076673L ^ group;
            long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int found;
                if (candidates != 0L) {
                    found = (Long.numberOfTrailingZeros(candidates) >> 3) + startInd & bucketMask;
                    if (!Coroutines.areEqual(slots[found], element)) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // There is no match here and no empty slot in the window, so the element may
                    // sit further along and the next group is probed.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        // probe is masked with bucketMask at the top of the loop.
                        probe = startInd + probeOffset;
                        break;
                    }
                    found = -1;
                }
                if (found >= 0) {
                    eraseSlot(found);
                }
                return;
            }
        }
    }

    /**
     * Returns true after erasing the matching slot, and false when the probe reaches a group with
     * an empty slot and no match.
     */
    public final boolean remove(Object element) {
        boolean removed = false;
        int hash = (element != null ? element.hashCode() : 0) * -862048943;
        int hashInt = hash ^ hash << 16;
        int hash2 = hashInt & 0x7F;
        int bucketMask = this.bucketMask;
        int startInd = hashInt >>> 7 & bucketMask;
        int probeOffset = 0;
        while (true) {
            long[] metadata = this.controlBytes;
            int groupIndex = startInd >> 3;
            int shift = (startInd & 7) << 3;
            long low = metadata[groupIndex] >>> shift;
            long group = metadata[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = hash2 * 72340172838076673L ^ group;
            long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidates != 0L) {
                    index = (Long.numberOfTrailingZeros(candidates) >> 3) + startInd & bucketMask;
                    if (!Coroutines.areEqual(slots[index], element)) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        startInd = startInd + probeOffset & bucketMask;
                        break;
                    }
                    index = -1;
                }
                if (index >= 0) {
                    removed = true;
                }
                if (removed) {
                    eraseSlot(index);
                }
                return removed;
            }
        }
    }

    /**
     * Uses the same probe as remove: the search ends at the first group holding an empty slot, so
     * deleted slots never stop it.
     */
    public final boolean contains(Object element) {
        int hash = (element != null ? element.hashCode() : 0) * -862048943;
        int hashInt = hash ^ hash << 16;
        int hash2 = hashInt & 0x7F;
        int bucketMask = this.bucketMask;
        int startInd = hashInt >>> 7 & bucketMask;
        int probeOffset = 0;
        while (true) {
            long[] metadata = this.controlBytes;
            int groupIndex = startInd >> 3;
            int shift = (startInd & 7) << 3;
            long low = metadata[groupIndex] >>> shift;
            long group = metadata[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = hash2 * 72340172838076673L ^ group;
            long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidates != 0L) {
                    index = (Long.numberOfTrailingZeros(candidates) >> 3) + startInd & bucketMask;
                    if (!Coroutines.areEqual(slots[index], element)) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        startInd = startInd + probeOffset & bucketMask;
                        break;
                    }
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    public final boolean isEmpty() { return size == 0; }
    public final boolean isNotEmpty() { return size != 0; }

    @Override
    public final String toString() {
        StringBuilder res = new StringBuilder("[");

        Object[] group = this.slots;
        long[] groups = this.controlBytes;
        int groupSize = groups.length - 2;
        if (groupSize >= 0) {
            int i = 0;
            int length = 0;
            while (true) {
                long mask = groups[i];
                // skip groups without any full slot
                if ((~mask << 7 & mask & 0x8080808080808080L) != -9187201950435737472L) {
                    int elementPerDv = 8 - (~(i - groupSize) >>> 31);  // the last group is checked only up to the sentinel
                    for (int j = 0; j < elementPerDv; j++) {
                        if ((0xFFL & mask) < 128L) {
                            Object msg = group[(i << 3) + j];
                            if (length == -1) {
                                res.append("...");
                                return res.toString();
                            }
                            if (length != 0) {
                                res.append(", ");
                            }
                            // An element that is this set prints as (this) rather than recursing.
                            res.append(msg == this ? "(this)" : String.valueOf(msg));
                            length++;
                        }
                        mask >>= 8;
                    }
                    if (elementPerDv != 8) {
                        break;
                    }
                }
                if (i == groupSize) {
                    break;
                }
                i++;
            }
        }
        res.append("]");
        return res.toString();
    }

    @Override
    public final int hashCode() {
        // Summing element hashes makes the result independent of slot order, so equal sets with
        // different layouts hash alike.
        int hash = 0;
        Object[] data = this.slots;
        long[] groups = this.controlBytes;
        int groupSize = groups.length - 2;
        if (groupSize >= 0) {
            int i = 0;
            while (true) {
                long mask = groups[i];
                if ((~mask << 7 & mask & 0x8080808080808080L) != -9187201950435737472L) {
                    int elementPerDv = 8 - (~(i - groupSize) >>> 31);
                    for (int j = 0; j < elementPerDv; j++) {
                        if ((0xFFL & mask) < 128L) {
                            Object msg = data[(i << 3) + j];
                            if (!Coroutines.areEqual(msg, this)) {  // a set containing itself is not hashed recursively
                                hash += msg != null ? msg.hashCode() : 0;
                            }
                        }
                        mask >>= 8;
                    }
                    if (elementPerDv != 8) {
                        return hash;
                    }
                }
                if (i == groupSize) {
                    return hash;
                }
                i++;
            }
        }
        return hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SwissHashSet)) {
            return false;
        }
        SwissHashSet otherSet = (SwissHashSet) other;
        // Equal sizes, plus every element here being contained in the other set, mean both hold
        // the same elements.
        if (otherSet.size != size) {
            return false;
        }

        Object[] data = this.slots;
        long[] groups = this.controlBytes;
        int groupSize = groups.length - 2;
        if (groupSize >= 0) {
            int i = 0;
            while (true) {
                long mask = groups[i];
                if ((~mask << 7 & mask & 0x8080808080808080L) != -9187201950435737472L) {
                    int elementPerDv = 8 - (~(i - groupSize) >>> 31);
                    for (int j = 0; j < elementPerDv; j++) {
                        if ((0xFFL & mask) < 128L && !otherSet.contains(data[(i << 3) + j])) {
                            return false;
                        }
                        mask >>= 8;
                    }
                    if (elementPerDv != 8) {
                        return true;
                    }
                }
                if (i == groupSize) {
                    return true;
                }
                i++;
            }
        }
        return true;
    }
}
