/*
 * HTTP helpers for a speed test: latency, a body fetch, a timed upload and a timed download. All
 * of them resolve a host through SpeedTestEndpoints.url and use one OkHttp client with its own
 * timeouts. The upload and download add their Call to a caller-supplied list before it blocks and
 * add their byte counts to a shared AtomicLong. A deadline is a System.nanoTime value.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineDispatcher;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSource;

public final class NetworkProbe {
   public final OkHttpClient client;
   public final CoroutineDispatcher executor;
   /**
    * Captures the path in a src attribute that starts with /app- and ends in .js.
    */
   public static final Regex SCRIPT_PATTERN = new Regex("src=\"(/app-[^\"]+\\.js)\"");
   /**
    * Captures an alphanumeric value that follows token:" and ends at the closing quote.
    */
   public static final Regex TOKEN_PATTERN = new Regex("token:\"([A-Za-z0-9]+)\"");

   public NetworkProbe(OkHttpClient httpClient, CoroutineDispatcher executor) {
      this.executor = executor;
      // newBuilder derives a client from the given one, so changing the timeouts here leaves the
      // caller's client as it was.
      OkHttpClient.Builder builder = httpClient.newBuilder();
      builder.connectTimeout(6L, TimeUnit.SECONDS);
      builder.readTimeout(8L, TimeUnit.SECONDS);
      builder.writeTimeout(8L, TimeUnit.SECONDS);
      this.client = builder.build();
   }

   /**
    * Returns the time in milliseconds from just before execute to the moment execute returns. The
    * body is never read. For example, 45,000,000 ns gives 45. Any IOException, including one while
    * closing, gives null, and other exceptions propagate.
    */
   public final Long measureLatency(String host) throws IOException {
      Request.Builder requestBuilder = new Request.Builder();
      requestBuilder.url(SpeedTestEndpoints.url(host));
      requestBuilder.cacheControl(CachePolicy.FORCE_NETWORK);
      Request req = requestBuilder.build();
      // The start time is taken after the request is built, so URL resolution is not counted in
      // the latency.
      long start = System.nanoTime();
      Response response;
      try {
         OkHttpClient client = this.client;
         response = client.newCall(req).execute();
      } catch (Exception e) {
         // a failed call gives no latency
         if (e instanceof IOException) {
            return null;
         }
         throw e;
      }

      Long latency;
      try {
         latency = (System.nanoTime() - start) / 1000000L;
      } catch (Throwable e) {
         try {
            CloseableHelpers.closeFinally(response, e);
         } catch (Exception closeError) {
            if (closeError instanceof IOException) {
               return null;
            }
            throw closeError;
         }
         throw e;
      }

      try {
         response.close();
         return latency;
      } catch (Exception e) {
         if (e instanceof IOException) {
            return null;
         }
         throw e;
      }
   }

   /**
    * Returns the body as a string only for a 2xx response, and null otherwise. Failures from
    * execute or from reading the body propagate. The response is closed on both paths.
    */
   public final String fetchBody(String host) throws IOException {
      Request.Builder requestBuilder = new Request.Builder();
      requestBuilder.url(SpeedTestEndpoints.url(host));
      requestBuilder.cacheControl(CachePolicy.FORCE_NETWORK);
      Request req = requestBuilder.build();
      OkHttpClient client = this.client;
      Response response = client.newCall(req).execute();
      String result;
      try {
         result = response.isSuccessful() ? response.body().string() : null;
      } catch (Throwable e) {
         CloseableHelpers.closeFinally(response, e);
         throw e;
      }

      response.close();
      return result;
   }

   /**
    * Sends a POST whose body is a TimedUploadBody built from the deadline and the sent counter. A
    * non-2xx status becomes IOException("HTTP code"). Any throwable leaves through sneakyThrow
    * without being wrapped.
    */
   public final void postPayload(String host, AtomicLong sent, long deadline, List activeCalls) {
      try {
         TimedUploadBody progressBody = new TimedUploadBody(deadline, sent);
         Request.Builder requestBuilder = new Request.Builder();
         requestBuilder.url(SpeedTestEndpoints.url(host));
         requestBuilder.method("POST", progressBody);
         Request req = requestBuilder.build();
         OkHttpClient client = this.client;
         Call call = client.newCall(req);
         // The call is in the list before execute blocks. It is removed only when the method
         // succeeds, so after a failure it stays in the list.
         activeCalls.add(call);
         Response response = call.execute();
         try {
            if (!response.isSuccessful()) {
               throw new IOException("HTTP " + response.code());
            }
         } catch (Throwable e) {
            CloseableHelpers.closeFinally(response, e);
            throw e;
         }

         response.close();
         activeCalls.remove(call);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Streams the response body in 64 KiB reads and adds each chunk's length to total. It stops at
    * end of stream or once System.nanoTime passes the deadline. For example, reads of 65536, 65536
    * and 1200 bytes add 132272. A non-2xx status throws IOException("HTTP code").
    */
   public final void downloadAndCount(String host, AtomicLong total, long deadline, List activeCalls) {
      try {
         Request.Builder requestBuilder = new Request.Builder();
         requestBuilder.url(SpeedTestEndpoints.url(host));
         requestBuilder.cacheControl(CachePolicy.FORCE_NETWORK);
         Request req = requestBuilder.build();
         OkHttpClient client = this.client;
         Call call = client.newCall(req);
         activeCalls.add(call);
         Response response = call.execute();
         try {
            if (!response.isSuccessful()) {
               throw new IOException("HTTP " + response.code());
            }

            BufferedSource body = response.body().source();
            byte[] buf = new byte[65536];
            InputStream input = body.inputStream();
            // The deadline is checked only between reads, so a blocked read can run past it, up to
            // the 8 second read timeout.
            while (System.nanoTime() < deadline) {
               int n = input.read(buf);
               if (n < 0) {
                  break;
               }

               total.addAndGet((long)n);
            }
         } catch (Throwable e) {
            CloseableHelpers.closeFinally(response, e);
            throw e;
         }

         response.close();
         activeCalls.remove(call);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
