/*
 * Turns one call of an interface method into an HTTP call. invoke builds a fresh OkHttpCall from
 * the stored request factory, the arguments, the call factory and the response converter, then
 * hands it to the subclass's adapt. CallAdapted returns whatever its CallAdapter makes of the
 * call. The two Suspend variants adapt the call to an ApiCall and bridge it to a coroutine
 * continuation taken from the last argument.
 */
package unnamed;

import javax.annotation.Nullable;

import okhttp3.Call;
import okhttp3.ResponseBody;

public abstract class HttpServiceMethod<ResponseT, ReturnT> extends ServiceMethod<ReturnT> {
    public final RequestFactory requestFactory;
    public final Call.Factory callFactory;
    public final ResponseConverter<ResponseBody, ResponseT> responseConverter;

    public HttpServiceMethod(RequestFactory requestFactory, Call.Factory callFactory,
                      ResponseConverter<ResponseBody, ResponseT> responseConverter) {
        this.requestFactory = requestFactory;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
    }

    @Nullable
    @Override
    public final ReturnT invoke(Object[] args) {
        // A new call is built on every invocation, and no call object is reused across
        // invocations.
        OkHttpCall<ResponseT> call = new OkHttpCall<>(requestFactory, args, callFactory, responseConverter);
        // The cast is unchecked because of erasure, and adapt's Object result is handed back as
        // ReturnT.
        return (ReturnT) adapt(call, args);
    }

    @Nullable
    public abstract Object adapt(OkHttpCall call, Object[] args);

    public static final class CallAdapted<ResponseT, ReturnT> extends HttpServiceMethod<ResponseT, ReturnT> {
        public final CallAdapter<ResponseT, ReturnT> callAdapter;

        public CallAdapted(RequestFactory requestFactory, Call.Factory callFactory,
                    ResponseConverter<ResponseBody, ResponseT> responseConverter,
                    CallAdapter<ResponseT, ReturnT> callAdapter) {
            super(requestFactory, callFactory, responseConverter);
            this.callAdapter = callAdapter;
        }

        @Override
        public final Object adapt(OkHttpCall call, Object[] args) {
            // Ignores args; only the call is passed to the adapter.
            return callAdapter.adapt(call);
        }
    }

    public static final class SuspendForBody<ResponseT> extends HttpServiceMethod<ResponseT, Object> {
        public final CallAdapter<ResponseT, ApiCall<ResponseT>> callAdapter;

        public SuspendForBody(RequestFactory requestFactory, Call.Factory callFactory,
                       ResponseConverter<ResponseBody, ResponseT> responseConverter,
                       CallAdapter<ResponseT, ApiCall<ResponseT>> callAdapter) {
            super(requestFactory, callFactory, responseConverter);
            this.callAdapter = callAdapter;
        }

        @Override
        public final Object adapt(OkHttpCall call, Object[] args) {
            // The adapter must yield an ApiCall, which is then enqueued rather than executed
            // inline.
            ApiCall callAdaptCall = callAdapter.adapt(call);
            // The coroutine continuation is passed as the last argument
            SuspendContinuation continuation = (SuspendContinuation) args[args.length - 1];
            // The cast and index above sit outside the try. An empty args array or a last argument
            // that is not a continuation therefore throws directly instead of going through
            // suspendAndThrow.
            try {
                // Wraps the intercepted form of the caller's continuation, passing 1 as the first
                // constructor argument.
                CancellableContinuation cancellableContinuation = new CancellableContinuation<>(1, ContinuationUtils.intercepted(continuation));
                // The cancel handler is registered before enqueue, so it is already in place once
                // the request starts.
                cancellableContinuation.invokeOnCancellation(new BodyCancelHandler(callAdaptCall));
                callAdaptCall.enqueue(new BodyCallback(cancellableContinuation));
                return cancellableContinuation.getResult();
            } catch (Exception e) {
                // Any exception during setup or enqueue is passed with the continuation to
                // suspendAndThrow, whose result is returned in place of a value.
                return SuspendExtensions.suspendAndThrow(e, continuation);
            }
        }
    }

    public static final class SuspendForResponse<ResponseT> extends HttpServiceMethod<ResponseT, Object> {
        public final CallAdapter<ResponseT, ApiCall<ResponseT>> callAdapter;
        /**
         * Final and set to false by the only constructor, so adapt takes the ResponseCallback
         * branch.
         */
        public final boolean returnsResponse;

        /**
         * Takes raw converter and adapter types, so the generic parameters are not checked here.
         */
        public SuspendForResponse(RequestFactory requestFactory, Call.Factory callFactory,
                           ResponseConverter responseConverter,
                           CallAdapter callAdapter) {
            super(requestFactory, callFactory, responseConverter);
            this.callAdapter = callAdapter;
            this.returnsResponse = false;
        }

        @Override
        public final Object adapt(OkHttpCall call, Object[] args) {
            ApiCall callAdaptCall = callAdapter.adapt(call);
            // The coroutine continuation is passed as the last argument
            SuspendContinuation continuation = (SuspendContinuation) args[args.length - 1];
            try {
                Object result;
                // True selects FullResponseCallback with FullResponseCancelHandler, and false
                // selects ResponseCallback with ResponseCancelHandler. The setup is otherwise the
                // same.
                if (returnsResponse) {
                    CancellableContinuation cancellableContinuation = new CancellableContinuation<>(1, ContinuationUtils.intercepted(continuation));
                    cancellableContinuation.invokeOnCancellation(new FullResponseCancelHandler(callAdaptCall));
                    callAdaptCall.enqueue(new FullResponseCallback(cancellableContinuation));
                    result = cancellableContinuation.getResult();
                } else {
                    CancellableContinuation cancellableContinuation = new CancellableContinuation<>(1, ContinuationUtils.intercepted(continuation));
                    cancellableContinuation.invokeOnCancellation(new ResponseCancelHandler(callAdaptCall));
                    callAdaptCall.enqueue(new ResponseCallback(cancellableContinuation));
                    result = cancellableContinuation.getResult();
                }
                return result;
            } catch (Exception e) {
                // Same failure path as SuspendForBody.
                return SuspendExtensions.suspendAndThrow(e, continuation);
            }
        }
    }
}
