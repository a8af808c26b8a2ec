/*
 * Suspend wrappers that pass straight through to repository calls, plus a writer that saves a
 * value to a store's file.
 */
package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

suspend fun updateAllEntries(repository: ChannelRepository, key: String, list: ArrayList<String>, others: List<Int>) = repository.updateAll(key, list, others)

suspend fun setEntryIndex(repository: ChannelRepository, key: String, entryId: String, index: Int?) = repository.setIndex(key, entryId, index)

suspend fun setEntryLabel(repository: ChannelRepository, key: String, entryId: String, label: String) = repository.setLabel(key, entryId, label)

suspend fun fetchEachCategory(repository: CategoryRepository, key: String, type: MediaType2, list: ArrayList<String>) = repository.fetchEach(key, type, list)

/**
 * Opening the stream truncates the file. The sync pushes the bytes to disk before the stream
 * closes. A FileNotFoundException is rethrown as the exception wrapDirectBootException builds from
 * the file's parent directory.
 */
suspend fun writeFile(store: FileBackedStore, value: Any?) { val file: File = store.file; try { FileOutputStream(file).use { stream -> ValueWriter.writeTo(value, OutputStreamSink(stream)); stream.getFD().sync() } } catch (exception: FileNotFoundException) { throw UiUtils.wrapDirectBootException(file.getParent(), exception) } }
