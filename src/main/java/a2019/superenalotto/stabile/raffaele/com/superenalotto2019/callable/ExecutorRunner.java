package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.callable;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs a Callable off the main thread and hands its result, or its exception, back on the main
 * thread.
 */
public class ExecutorRunner {

    // shared by every runner; idle threads end after a minute
    private static final Executor executor = Executors.newCachedThreadPool();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface Callback<R> {
        void onComplete(R result);

        void onError(Exception e);
    }

    public <R> void execute(Callable<R> callable, Callback<R> callback) {
        executor.execute(() -> {
            try {
                final R result = callable.call();
                handler.post(() -> callback.onComplete(result));
            } catch (Exception e) {
                handler.post(() -> callback.onError(e));
            }
        });
    }
}
