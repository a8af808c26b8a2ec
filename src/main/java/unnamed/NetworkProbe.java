package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class NetworkProbe {
   public final ExecutorProvider client;
   public final Dispatcher3 executor;
   public static final CompiledRegex SCRIPT_PATTERN = new CompiledRegex("src=\"(/app-[^\"]+\\.js)\"");
   public static final CompiledRegex TOKEN_PATTERN = new CompiledRegex("token:\"([A-Za-z0-9]+)\"");

   public NetworkProbe(ExecutorProvider httpClient, Dispatcher3 executor) {
      this.executor = executor;
      ClientBuilder builder = httpClient.newBuilder();
      builder.connectTimeout = TimeoutUtil.secondsToMillis(6L);
      builder.readTimeout = TimeoutUtil.secondsToMillis(8L);
      builder.writeTimeout = TimeoutUtil.secondsToMillis(8L);
      this.client = new ExecutorProvider(builder);
   }

   public final Long measureLatency(String host) {
      ClockSource2 requestBuilder = new ClockSource2((byte)8);
      requestBuilder.url(host);
      requestBuilder.cacheControl(CachePolicy.FORCE_NETWORK);
      ApiRequest req = new ApiRequest(requestBuilder);
      long start = System.nanoTime();
      HttpResponse response;
      try {
         ExecutorProvider client = this.client;
         response = new HttpCall(client, req).execute();
      } catch (Exception e) {
         // the call may throw an undeclared IOException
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

   public final String fetchBody(String host) {
      ClockSource2 requestBuilder = new ClockSource2((byte)8);
      requestBuilder.url(host);
      requestBuilder.cacheControl(CachePolicy.FORCE_NETWORK);
      ApiRequest req = new ApiRequest(requestBuilder);
      ExecutorProvider client = this.client;
      HttpResponse response = new HttpCall(client, req).execute();
      String result;
      try {
         result = response.successful ? response.body.string() : null;
      } catch (Throwable e) {
         CloseableHelpers.closeFinally(response, e);
         throw e;
      }

      response.close();
      return result;
   }

   public final void postPayload(String host, AtomicLong sent, long deadline, List activeCalls) {
      try {
         TimedUploadBody progressBody = new TimedUploadBody(deadline, sent);
         ClockSource2 requestBuilder = new ClockSource2((byte)8);
         requestBuilder.url(host);
         requestBuilder.method("POST", progressBody);
         ApiRequest req = new ApiRequest(requestBuilder);
         ExecutorProvider client = this.client;
         HttpCall call = new HttpCall(client, req);
         activeCalls.add(call);
         HttpResponse response = call.execute();
         try {
            if (!response.successful) {
               throw new IOException("HTTP " + response.code);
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

   public final void downloadAndCount(String host, AtomicLong total, long deadline, List activeCalls) {
      try {
         ClockSource2 requestBuilder = new ClockSource2((byte)8);
         requestBuilder.url(host);
         requestBuilder.cacheControl(CachePolicy.FORCE_NETWORK);
         ApiRequest req = new ApiRequest(requestBuilder);
         ExecutorProvider client = this.client;
         HttpCall call = new HttpCall(client, req);
         activeCalls.add(call);
         HttpResponse response = call.execute();
         try {
            if (!response.successful) {
               throw new IOException("HTTP " + response.code);
            }

            ByteSource body = response.body.source();
            byte[] buf = new byte[65536];
            InputStream input = body.inputStream();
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
