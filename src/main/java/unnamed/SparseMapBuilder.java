/*
 * Resolves every stored entry of an EntrySet into a ResolvedMap. It walks the hash table's control
 * bytes to find occupied slots, resolves each raw value through the context's resolver and records
 * its key. It then makes sure key 0 and the set's initial key are in the key list and sorts it.
 * Each key found in the table gets a resolved entry; the two added keys may have none.
 */
package unnamed;

import java.util.Arrays;

public final class SparseMapBuilder implements EntryResolver {
    public final EntrySet source;

    public SparseMapBuilder(EntrySet source) {
        this.source = source;
    }

    @Override
    public final ResolvedMap build(ResolveContext context) {
        EntrySet entrySet;
        IntKeyMap entries;
        // The two spare places cover key 0 and the initial key, either of which may be added after
        // the scan.
        IntListBuilder keys = new IntListBuilder((entries = (entrySet = this.source).entries).size + 2);
        IntKeyMapBuilder resolved = new IntKeyMapBuilder(entries.size);
        int[] entryKeys = entries.keys;
        Object[] values = entries.values;
        long[] metadata = entries.metadata;
        int lastGroup = metadata.length - 2;
        // scan the control bytes group by group for occupied slots
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // A group is skipped only when every byte has its high bit set and its low bit
                // clear; any other group is scanned slot by slot.
                if ((((~word) << 7) & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Evaluates to 8 for every group before the last and 7 for the last one. With
                    // metadata of length 3, lastGroup is 1, so group 0 scans 8 slots and group 1
                    // scans 7.
                    int slots = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        // A control byte below 128 marks a full slot at index group * 8 + slot;
                        // for example, group 2 slot 3 gives index 19.
                        if ((word & 0xffL) < 128L) {
                            int index = (group << 3) + slot;
                            int key = entryKeys[index];
                            RawEntry raw = (RawEntry) values[index];
                            keys.add(key);
                            resolved.put(key, new ResolvedEntry((ResolvedValue) context.resolver.resolve(raw.source), raw.extra));
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        // key 0 is always present, inserted at the front
        if (!entries.containsKey(0)) {
            int size = keys.size;
            if (size < 0) {
                RangeChecks.throwIndexOutOfBounds("Index must be between 0 and size");
                return null;
            }
            keys.ensureCapacity(size + 1);
            int[] content = keys.content;
            int currentSize = keys.size;
            if (currentSize != 0) {
                ColorSpaceUtils.copyRange(1, 0, currentSize, content, content);
            }
            content[0] = 0;
            keys.size++;
        }
        // The initial key is appended at the end, and the sort below moves both added keys into
        // place.
        if (!entries.containsKey(entrySet.initialKey)) {
            keys.add(entrySet.initialKey);
        }
        int finalSize = keys.size;
        if (finalSize != 0) {
            int[] content = keys.content;
            Arrays.sort(content, 0, finalSize);
        }
        return new ResolvedMap(keys, resolved, entrySet.initialKey, ResolveMode.DEFAULT);
    }
}
