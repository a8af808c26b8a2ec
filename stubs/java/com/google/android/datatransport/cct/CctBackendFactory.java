package com.google.android.datatransport.cct;

/**
 * Stand-in: Firebase datatransport's CCT backend factory (not served), as the BackendRegistry copy
 * merged into TaggedHolder names it; nothing constructs it.
 */
public class CctBackendFactory {
}
