/*
 * Value object for a log upload request: wall and uptime timestamps, client info, an optional
 * numeric or named log source, and the list of events. equals, hashCode and toString cover the
 * same fields, and each of them also folds in QualityTier.DEFAULT.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequest extends LogRequestBase {
   public final long requestTimeMs;
   public final long requestUptimeMs;
   public final ClientInfoValue clientInfo;
   public final Integer logSource;
   public final String logSourceName;
   public final ArrayList logEvents;

   public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfoValue clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
      this.requestTimeMs = requestTimeMs;
      this.requestUptimeMs = requestUptimeMs;
      this.clientInfo = clientInfo;
      this.logSource = logSource;
      this.logSourceName = logSourceName;
      this.logEvents = logEvents;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else {
         mismatch: {
            if (other instanceof LogRequestBase) {
               // The cast to LogRequest is what lets the fields of the other request be read.
               LogRequest request = (LogRequest)((LogRequestBase)other);
               long otherTime = request.requestTimeMs;
               // clientInfo must be non-null here, because its equals is called directly.
               if (this.requestTimeMs == otherTime && this.requestUptimeMs == request.requestUptimeMs && this.clientInfo.equals(request.clientInfo)) {
                  Integer otherSource = request.logSource;
                  Integer source = this.logSource;
                  // Both log sources are compared in a null-safe way: two nulls match, and a null
                  // never matches a value.
                  if (source == null) {
                     if (otherSource != null) {
                        break mismatch;
                     }
                  } else if (!source.equals(otherSource)) {
                     break mismatch;
                  }

                  String otherSourceName = request.logSourceName;
                  String sourceName = this.logSourceName;
                  // The source names follow the same null rule as the numeric source.
                  if (sourceName == null) {
                     if (otherSourceName != null) {
                        break mismatch;
                     }
                  } else if (!sourceName.equals(otherSourceName)) {
                     break mismatch;
                  }

                  QualityTier tier = QualityTier.DEFAULT;
                  if (this.logEvents.equals(request.logEvents) && tier.equals(tier)) {
                     result = true;
                     return result;
                  }
               }
            }

            result = false;
            return result;
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      long requestTime = this.requestTimeMs;
      // A long is reduced to an int by XOR-ing its high and low halves. For example, requestTimeMs
      // 5 gives 0 ^ 5 = 5.
      int hash = (int)(requestTime >>> 32 ^ requestTime);
      long uptime = this.requestUptimeMs;
      Integer source = this.logSource;
      // Each field is XOR-ed into the running hash, which is then multiplied by 1000003, and the
      // fields are taken in declaration order. A null logSource adds 0.
      hash = ((((hash ^ 1000003) * 1000003 ^ (int)(uptime >>> 32 ^ uptime)) * 1000003 ^ this.clientInfo.hashCode()) * 1000003 ^ (source == null ? 0 : source.hashCode())) * 1000003;
      int nameHash = 0;
      String sourceName = this.logSourceName;
      if (sourceName != null) {
         nameHash = sourceName.hashCode();
      }

      // A null logSourceName also adds 0. clientInfo and logEvents must be non-null.
      return ((hash ^ nameHash) * 1000003 ^ this.logEvents.hashCode()) * 1000003 ^ QualityTier.DEFAULT.hashCode();
   }

   @Override
   public final String toString() {
      // QualityTier.DEFAULT is appended directly after the event list with no label or separator.
      return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + "" + QualityTier.DEFAULT + "}";
   }
}
