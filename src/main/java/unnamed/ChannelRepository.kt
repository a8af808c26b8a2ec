package unnamed

class ChannelRepository(val db: AppDatabase)
{
	/** The database under the name the Java list queries read. */
	@JvmField val database: AppDatabase = db
	/** The channel list's DAO (DownloadCoroutine kind 0). */
	@JvmField val dao = ChannelDao(db)

	suspend fun upsert(owner: String, key: String) {
		runDbSuspending(db, false, true) { l ->
			l.insertOrIgnore(owner, key)
		}
	}

	suspend fun replaceEntry(owner: String, key: String, value: Long) {
		// Clear and insert run in one call, so the entry is never seen absent between them.
		runDbSuspending(db, false, true) { l ->
			l.clear(owner, key, value)
			l.insert(value, owner, key)
		}
	}


	suspend fun setLabel(owner:String, key:String, label:String) {
		// The row must exist first, or the update would match nothing.
		upsert(owner,key)
		runDbSuspending(db, false, true) { it.updateLabel(label,owner,key) }
	}

	suspend fun setIndex(owner:String, key:String, index:Int?) {
		upsert(owner,key)
		runDbSuspending(db, false, true) { it.updateIndex(index,owner,key) }
	}


	suspend fun setHidden(owner:String, key:String, hidden:Boolean) {
		upsert(owner,key)
		runDbSuspending(db, false, true) { it.updateHidden(hidden,owner,key) }
	}

	suspend fun setEnabled(owner:String, key:String, enabled:Boolean) {
		upsert(owner,key)
		runDbSuspending(db, false, true) { it.updateEnabled(enabled,owner,key) }
	}

	// Removes the entry if it exists, otherwise adds it; returns true when it was added.
	suspend fun toggle(owner:String, key:String, value:Long): Boolean
	{
		// The existence check and the write run in one call.
		val existed = runDbSuspending(db, false, true) { l ->
			val exists = l.exists(owner,key)
			if (exists) l.delete(owner,key) else l.add(owner,key,value)
			exists
		}
		return !existed
	}

	/**
	 * zip stops at the shorter list, so extra names or ids are ignored.
	 */
	suspend fun updateAll(owner:String, names:ArrayList<String>, epgIds:List<Int>) = names.zip(epgIds).forEach { (name,epgId) ->
		upsert(owner,name)
		runDbSuspending(db, false, true) { it.updateEpgId(epgId,owner,name) }
	}

	fun observeEpgLinks(key:Long, id: Long) = observeTables(db, arrayOf(
		"channel_epg_link", "epg_source", "epg_channel", "channel", "provider", "user_channel_prefs"))
		{ it.epgLinks(key,id) }

	suspend fun load(id:Long) =
		runDbSuspending(db, true, false) { l -> l.queryById(id) }

	fun observeCategoryChannels(id:Long,prov:Long?) = observeTables(db, arrayOf("channel", "provider", "category", "user_category_prefs", "user_channel_prefs", "favorite"))
	{ it.categoryChannels(id,prov) }

	// Moves the key by the given offset within the owner's order, then rewrites every position.
	suspend fun moveItem(owner:String, key:String, offset:Int)
	{
		val keys = runDbSuspending(db, true, false) { it.orderedKeys(owner) }.toMutableList()
		// An unknown key returns here, and so does any key when the order is empty, before
		// coerceIn could see an empty range.
		val idx = keys.indexOf(key).takeIf { it>=0 } ?: return
		// Offsets past either end are clamped: with [a,b,c,d], moving b by +5 gives dest 3 and
		// [a,c,d,b].
		val dest = (idx+offset).coerceIn(keys.indices)
		if (dest == idx) return
		keys.add(dest, keys.removeAt(idx))
		// Every key's position is rewritten as 0..n-1, one write per key.
		keys.forEachIndexed { i, name -> runDbSuspending(db, false, true) { l -> l.updatePosition(i,owner,name) } }
	}

	/** replaceEntry and toggle as static calls, as FetchContinuation3 makes them under DelegateFactory's name. */
	companion object {
		suspend fun refresh(repository: ChannelRepository, owner: String, key: String, value: Long) = repository.replaceEntry(owner, key, value)

		suspend fun load(repository: ChannelRepository, owner: String, key: String, value: Long) = repository.toggle(owner, key, value)
	}
}
