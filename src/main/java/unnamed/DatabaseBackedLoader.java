/*
 * Resolves a string key in one of two ways, chosen by which constructor ran and recorded in
 * caseIndex. Case 0 hands the key to a lookup on the wrapped bp0 and, in the three-argument hook,
 * closes the statement it receives. Case 1 reads the id from the service's store; on a hit it
 * logs, repopulates the service from the stored bytes, then copies the service cache and returns
 * that id's entry. A store miss returns null without touching the cache.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class DatabaseBackedLoader extends zr5 {
	public final byte caseIndex;
	public final Object field;

	@Override
	public final Object b(Object p1) {
		Object channel;
		switch (this.caseIndex) {
		case 0:
			String channelUuid = (String)p1;
			return ((bp0)this.field).u.S(channelUuid);
		default:
			String appId = (String)p1;
			gf4.h(appId);
			uo7 service = (uo7)this.field;
			service.Z();
			gf4.h(appId);
			// The store is fetched fresh on every call and passed to iv7.W before any lookup.
			bl7 store = service.v.w;
			iv7.W(store);
			jf3 entry = store.f0(appId);
			// No stored entry means the cache is neither refreshed nor read.
			if (entry == null) {
				channel = null;
			}
			else {
				jn7 log = ((bp7)service.u).z;
				bp7.m(log);
				log.H.b(appId, "Populate EES config from database on cache miss. appId");
				service.f0(appId, service.g0(appId, (byte[])entry.v));
				zr5 cache = service.E;
				LinkedHashMap snapshot;
				// Copy the cache contents while holding its lock.
				synchronized ((c28)cache.g) {
					Set entries = ((kw0)cache.f).a.entrySet();
					snapshot = new LinkedHashMap(entries.size());
					Set entriesToCopy = ((kw0)cache.f).a.entrySet();
					for (Object element : entriesToCopy) {
						Map.Entry mapEntry = (Map.Entry)element;
						snapshot.put(mapEntry.getKey(), mapEntry.getValue());
					}
				}
				// The lookup runs on the private copy after the lock is released, so later cache
				// changes cannot affect this result.
				channel = (vh7)snapshot.get(appId);
			}
			return channel;
		}
	}

	@Override
	public void c(Object p1, Object p2, Object p3) {
		switch (this.caseIndex) {
		case 0:
			String channelUuid = (String)p1;
			AutoCloseable statement = (pa5)p2;
			pa5 it = (pa5)p3;
			try {
				statement.close();
			} catch (Throwable thrown) {
				// Any failure from close is rethrown unchanged, checked exceptions included,
				// without wrapping.
				throw rethrow(thrown);
			}
			return;
		}
		// Only case 0 overrides this hook; every other case defers to the superclass.
		super.c(p1, p2, p3);
	}

	public DatabaseBackedLoader(bp0 bp0) {
		super(25);
		this.caseIndex = (byte)0;
		this.field = (Object) bp0;
	}

	public DatabaseBackedLoader(uo7 service) {
		super(20);
		this.caseIndex = (byte)1;
		this.field = (Object) service;
	}

	// Rethrows any throwable without declaring it as checked.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
