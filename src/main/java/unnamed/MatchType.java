/*
 * Lists the ways a match can be made: manual, provider, and by TVG or name, each exact, normalized
 * or compact.
 */
package unnamed;

public enum MatchType {
	MANUAL,
	PROVIDER,
	TVG_EXACT,
	TVG_NORMALIZED,
	TVG_COMPACT,
	NAME_EXACT,
	NAME_NORMALIZED,
	NAME_COMPACT;
}
