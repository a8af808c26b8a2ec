package com.google.android.datatransport.runtime.backends;

/**
 * Stand-in: Firebase datatransport's backend discovery service (not served), as the BackendRegistry
 * copy merged into TaggedHolder names it; nothing runs it.
 */
public class TransportBackendDiscovery {
}
