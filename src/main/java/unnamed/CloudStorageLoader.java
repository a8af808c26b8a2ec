/*
 * Answers one ProgressListener call by running a player API request chosen by the kind byte fixed
 * at construction. The argument is cast to a String and handed to the API unchanged. Kind 2 sends
 * a GET on me/cloud and turns the response into a BackupSection pair of HTTP status and
 * CloudStorageInfo, reading the file list, byte counts, premium flag and deletion time from the
 * JSON body. Kinds 0, 1 and every other value return owner.auth.api.load directly.
 */
package unnamed;

import unnamed.pairs.BackupSection;

import java.util.ArrayList;
import java.util.Iterator;

public final class CloudStorageLoader implements ProgressListener {
    /**
     * Chooses the branch in invoke: 2 loads cloud storage details, and any other value delegates
     * to load.
     */
    public final byte kind;
    public final CloudBackupManager owner;

    public CloudStorageLoader(CloudBackupManager owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // unnamed.ProgressListener
    public final Object invoke(Object obj) {
        byte b = this.kind;
        CloudBackupManager owner = this.owner;
        // A non-String argument makes this cast throw ClassCastException before any request is
        // made.
        String apiBase = (String) obj;
        switch (b) {
            case 0:
                PlayerApi playerApi = owner.auth.api;
                // Kind 0 and kind 1 run the same load call as the default branch, passing the
                // argument straight through.
                return playerApi.load(apiBase);
            case 1:
                PlayerApi playerApi2 = owner.auth.api;
                return playerApi2.load(apiBase);
            case 2:
                PlayerApi playerApi3 = owner.auth.api;
                JsonFormat format = PlayerApi.json;
                BackupSection tmpResult = null;
                // A null response has no status to report, so invoke then returns null rather than
                // a pair.
                LoginResult response = playerApi3.executeRequest("GET", "me/cloud", apiBase, null);
                BackupSection parsed;
                if (response == null) {
                    parsed = null;
                } else {
                    int status = response.status;
                    // Any status other than 200 skips body parsing; for example 404 yields the
                    // pair (404, null).
                    if (status != 200) {
                        parsed = new BackupSection(Integer.valueOf(status), null);
                    } else {
                        Integer code = Integer.valueOf(status);
                        JsonMap body = response.body;
                        Object filesValue = body.get("files");
                        JsonList files;
                        // If the body has no files list, info stays null and a 200 response still
                        // yields (200, null).
                        if (filesValue instanceof JsonList) {
                            files = (JsonList) filesValue;
                        } else {
                            files = null;
                        }
                        CloudStorageInfo info;
                        if (files != null) {
                            // Entries without a name or a sha256 are skipped; a missing or bad size counts as 0.
                            ArrayList list = new ArrayList<>();
                            Iterator iterator = files.items.iterator();
                            while (iterator.hasNext()) {
                                // size is reset to 0 for each entry, so a value from the previous
                                // entry never carries over.
                                long size = 0L;
                                JsonNode node = (JsonNode) iterator.next();
                                JsonMap entry;
                                // List items that are not JSON objects add nothing to the list.
                                if (node instanceof JsonMap) {
                                    entry = (JsonMap) node;
                                } else {
                                    entry = null;
                                }
                                CloudFile file = null;
                                if (entry != null) {
                                    String name = JsonFields.stringOrNull(entry, "name");
                                    if (name != null) {
                                        String sizeText = JsonFields.stringOrNull(entry, "size");
                                        if (sizeText != null) {
                                            Long parsedSize = StringParsing.toLongOrNull(sizeText);
                                            if (parsedSize != null) {
                                                size = parsedSize;
                                            }
                                        }
                                        String sha256 = JsonFields.stringOrNull(entry, "sha256");
                                        if (sha256 != null) {
                                            // updatedAt goes through longOrNull, so the file may
                                            // carry a null timestamp.
                                            Long updatedAt = JsonFields.longOrNull((JsonNode) entry.get("updatedAt"));
                                            file = new CloudFile(name, size, sha256, updatedAt);
                                        }
                                    }
                                }
                                if (file != null) {
                                    list.add(file);
                                }
                            }
                            String usedText = JsonFields.stringOrNull(body, "usedBytes");
                            Long usedParsed;
                            long usedBytes;
                            // Byte counts are read as text and parsed; for example usedBytes
                            // "2048" gives 2048, while a missing or unparsable value gives 0, and
                            // quotaBytes below follows the same rule.
                            if (usedText != null && (usedParsed = StringParsing.toLongOrNull(usedText)) != null) {
                                usedBytes = usedParsed;
                            } else {
                                usedBytes = 0L;
                            }
                            long quotaBytes = 0L;
                            String quotaText = JsonFields.stringOrNull(body, "quotaBytes");
                            if (quotaText != null) {
                                Long quotaParsed = StringParsing.toLongOrNull(quotaText);
                                if (quotaParsed != null) {
                                    quotaBytes = quotaParsed;
                                }
                            }
                            Object premiumValue = body.get("premiumActive");
                            JsonScalar premium;
                            if (premiumValue instanceof JsonScalar) {
                                premium = (JsonScalar) premiumValue;
                            } else {
                                premium = null;
                            }
                            // premiumActive is true only when the field is a JSON scalar whose
                            // boolean reading equals TRUE; a missing or non-scalar field, or a
                            // scalar not read as TRUE, gives false.
                            boolean premiumActive = premium != null ? Coroutines.areEqual(JsonValues.asBooleanOrNull(premium), Boolean.TRUE) : false;
                            Long deletesAt = JsonFields.longOrNull((JsonNode) body.get("deletesAt"));
                            info = new CloudStorageInfo(list, usedBytes, quotaBytes, premiumActive, deletesAt);
                        } else {
                            info = null;
                        }
                        // A 200 response with a files list yields (200, info).
                        parsed = new BackupSection(code, info);
                    }
                }
                if (parsed != null) {
                    // first always holds the Integer status set above, so the Number cast
                    // succeeds; the pair is rebuilt with the same status and info.
                    int responseCode = ((Number) parsed.first).intValue();
                    tmpResult = new BackupSection(Integer.valueOf(responseCode), parsed.second);
                }
                return tmpResult;
            default:
                PlayerApi playerApi4 = owner.auth.api;
                return playerApi4.load(apiBase);
        }
    }
}
