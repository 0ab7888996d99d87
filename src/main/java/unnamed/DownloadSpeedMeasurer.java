/*
 * Measures download speed from one URL as a coroutine body: a ranged GET for the first 204800
 * bytes is timed and the result returned as KiB per second. invoke builds a fresh instance through
 * create with the same url and holder, then runs invokeSuspend. That method sends the request
 * through the holder's HTTP client and logs each outcome. Any failure to measure, whether a
 * non-success status, an empty body or an IOException, gives 0.0 instead of an exception.
 */
package unnamed;

import com.ralbemex.ralbemex.MyApp;

import java.io.IOException;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

public final class DownloadSpeedMeasurer extends LambdaContinuation implements Function2 {

   public final String url;
   public final ServerSpeedChecker holder;

   public DownloadSpeedMeasurer(String url, ServerSpeedChecker holder, Continuation3 completion) {
      super(2, completion);

      this.url = url;
      this.holder = holder;
   }

   @Override
   public final Continuation3 create(Object value, Continuation3 completion) {
      return new DownloadSpeedMeasurer(url, holder, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DownloadSpeedMeasurer) this.create((CoroutineScope) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ServerSpeedChecker holder = this.holder;
      String url = this.url;
      ResultUtils.throwOnFailure(result);
      try {
         if (false) throw (IOException) null;
         
         OkHttpClient httpClient = MyApp.httpClient;
         String userAgent = "vma/".concat(AppInfo.getVersionName());
         Request.Builder builder = new Request.Builder();
         builder.header("User-Agent", userAgent);
         builder.url(url);
         // The range is inclusive, so it covers 204800 bytes (200 KiB).
         builder.header("Range", "bytes=0-204799"); // Запрос первых ~200KB
         Request request = new Request(builder);
         
         // The timed interval spans only execute(); the body is read after endTime is taken.
         long startTime = System.currentTimeMillis();
         Response response = new RealCall(holder.httpClient, request).execute();
         long endTime = System.currentTimeMillis();
         
         if (response.successful) {
            long bytesDownloaded;
            // The finally block closes the response even if reading the body throws.
            try {
               bytesDownloaded = response.body.readByteCount();
            } finally {
               response.close();
            }
            // Both checks are needed: equal millisecond timestamps would divide by zero, and zero
            // bytes would report a meaningless 0 rate.
            if (endTime > startTime && bytesDownloaded > 0) {
               // For example, 204800 bytes in 500 ms gives 204800 / 1024 = 200 KiB over 0.5 s,
               // which is 400.00 KiB/s.
               double kbPerSecond = bytesDownloaded / 1024.0 / ((endTime - startTime) / 1000.0);
               CallbackRegistry.EMPTY_ENTRY.info("Скорость загрузки с " + url + ": " + String.format(Locale.US, "%.2f", kbPerSecond) + " КБ/с");
                                                                 
               return kbPerSecond;
            }

            CallbackRegistry.EMPTY_ENTRY.warn("Не удалось измерить скорость загрузки с " + url + ": недостаточные данные или нулевая продолжительность.");
            return 0.0;
         }

         // A non-success status logs the code and message, then closes the response, since the
         // body is never read on this path.
         CallbackRegistry.EMPTY_ENTRY.error("Ошибка при запросе " + url + ": " + response.code + " " + response.message);
         response.close();
         return (double)0.0F;
      } catch (IOException e) {
         CallbackRegistry.EMPTY_ENTRY.error(CommonUtils3.concatFour("Ошибка при измерении скорости загрузки с ", url, ": ", e.getMessage()));
         return (double)0.0F;
      } catch (Throwable t) {
         throw t;
      }
   }
}
