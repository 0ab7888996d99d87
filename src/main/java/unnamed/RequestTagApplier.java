package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import okhttp3.Request;

/** Attaches one piece of typed metadata to an OkHttp request under construction. */
public final class RequestTagApplier extends AppPaths {

  public final Class type;

  public RequestTagApplier(Class type) {
    this.type = type;
  }

  @Override
  public final void addPart(RequestBuilder assembler, Object tag) {
    Request.Builder builder = assembler.requestBuilder;
    KClass reference = JvmClassMappingKt.getKotlinClass(this.type);
    // The key comes from this applier's type, not from the tag's runtime class.
    builder.tags = builder.tags.plus(reference, tag);
  }
}
