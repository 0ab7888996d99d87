/*
 * Writes one application record field by field: encode casts the object to ApplicationData and the
 * writer to EncoderWriter, then hands each value to the writer under its named FieldDescriptor.
 * The encoder has no instance fields, so the shared INSTANCE can serve every call.
 */
package unnamed;

import java.io.IOException;

public final class ApplicationEncoder implements Encoder2 {
  public static final ApplicationEncoder INSTANCE = new ApplicationEncoder();

  public static final FieldDescriptor IDENTIFIER = FieldDescriptor.of("identifier");
  public static final FieldDescriptor VERSION = FieldDescriptor.of("version");
  public static final FieldDescriptor DISPLAY_VERSION = FieldDescriptor.of("displayVersion");
  public static final FieldDescriptor ORGANIZATION = FieldDescriptor.of("organization");
  public static final FieldDescriptor INSTALLATION_UUID = FieldDescriptor.of("installationUuid");
  public static final FieldDescriptor DEVELOPMENT_PLATFORM = FieldDescriptor.of("developmentPlatform"),
          DEVELOPMENT_PLATFORM_VERSION = FieldDescriptor.of("developmentPlatformVersion");

  @Override
  public final void encode(Object obj, Object writer) throws IOException {
    Application2 app = (Application2) obj;
    EncoderWriter ew = (EncoderWriter) writer;
    // Fields go to the writer in the order the descriptors are declared, from identifier through
    // development platform version.
    ew.add(IDENTIFIER, ((ApplicationData) app).identifier);
    ApplicationData data = (ApplicationData) app;
    ew.add(VERSION, data.version);
    ew.add(DISPLAY_VERSION, data.displayVersion);
    ew.add(ORGANIZATION, null);
    ew.add(INSTALLATION_UUID, data.installationUuid);
    ew.add(DEVELOPMENT_PLATFORM, data.developmentPlatform);
    ew.add(DEVELOPMENT_PLATFORM_VERSION, data.developmentPlatformVersion);
  }
}
