package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * What RetrofitBuilder.build() makes: the HTTP client, base URL and the converter and call adapter
 * factories, read-only. create() hands the service interface on to the retrofit library, which
 * builds the interface's proxy and its requests from the retrofit2.http annotations and sends them
 * through this client; the project's converter factories are handed on with it.
 */
public final class Retrofit {
    public final Call.Factory callFactory;
    public final HttpUrl baseUrl;
    public final List converterFactories;
    public final List callAdapterFactories;
    public final Object platform;
    private retrofit2.Retrofit delegate;

    public Retrofit(Call.Factory callFactory, HttpUrl baseUrl, List converterFactories, List callAdapterFactories, Object platform) {
        this.callFactory = callFactory;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.callAdapterFactories = callAdapterFactories;
        this.platform = platform;
    }

    /** An implementation of the service interface whose methods send their requests. */
    public <T> T create(Class<T> service) {
        return delegate().create(service);
    }

    /** The first converter from a response body to type that a factory offers. */
    public ValueTransformer responseBodyConverter(Type type, Annotation[] annotations) {
        for (Object factory : this.converterFactories) {
            if (factory instanceof ConverterFactory) {
                ValueTransformer converter = ((ConverterFactory) factory).responseBodyConverter(type, annotations, this);
                if (converter != null) {
                    return converter;
                }
            }
        }
        throw new IllegalArgumentException("Could not locate ResponseBody converter for " + type + ".");
    }

    private synchronized retrofit2.Retrofit delegate() {
        if (this.delegate == null) {
            retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder().callFactory(this.callFactory).baseUrl(this.baseUrl);
            // On Android the platform is the main-thread executor that runs the callbacks of calls.
            if (this.platform instanceof Executor) {
                builder.callbackExecutor((Executor) this.platform);
            }
            for (Object factory : this.converterFactories) {
                if (factory instanceof retrofit2.Converter.Factory) {
                    builder.addConverterFactory((retrofit2.Converter.Factory) factory);
                } else if (factory instanceof ConverterFactory) {
                    builder.addConverterFactory(new FactoryBridge((ConverterFactory) factory, this));
                }
            }
            for (Object factory : this.callAdapterFactories) {
                if (factory instanceof retrofit2.CallAdapter.Factory) {
                    builder.addCallAdapterFactory((retrofit2.CallAdapter.Factory) factory);
                }
            }
            this.delegate = builder.build();
        }
        return this.delegate;
    }

    /** Lets the retrofit library ask one of the project's converter factories. */
    static final class FactoryBridge extends retrofit2.Converter.Factory {
        final ConverterFactory factory;
        final Retrofit owner;

        FactoryBridge(ConverterFactory factory, Retrofit owner) {
            this.factory = factory;
            this.owner = owner;
        }

        @Override
        public retrofit2.Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, retrofit2.Retrofit retrofit) {
            ValueTransformer converter = this.factory.responseBodyConverter(type, annotations, this.owner);
            return converter == null ? null : new TransformerConverter<ResponseBody, Object>(converter);
        }

        @Override
        public retrofit2.Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, retrofit2.Retrofit retrofit) {
            ValueTransformer converter = this.factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, this.owner);
            return converter == null ? null : new TransformerConverter<Object, RequestBody>(converter);
        }
    }

    static final class TransformerConverter<F, T> implements retrofit2.Converter<F, T> {
        final ValueTransformer transformer;

        TransformerConverter(ValueTransformer transformer) {
            this.transformer = transformer;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T convert(F value) throws IOException {
            return (T) this.transformer.transform(value);
        }
    }
}
