/*
 * Encodes a session record into an EncoderWriter, writing each field under a FieldDescriptor built
 * once in the static block. The single INSTANCE is the shared encoder. encode writes all twelve
 * fields in a fixed order, one call per field.
 */
package unnamed;

import java.io.IOException;

public final class SessionFieldKeys implements Encoder2 {
   public static final FieldDescriptor APP_QUALITY_SESSION_ID;
   public static final FieldDescriptor APP;
   public static final FieldDescriptor CRASHED;
   public static final FieldDescriptor DEVICE;
   public static final FieldDescriptor ENDED_AT;
   public static final FieldDescriptor EVENTS;
   public static final SessionFieldKeys INSTANCE;
   public static final FieldDescriptor IDENTIFIER;
   public static final FieldDescriptor EMPTY_KEY;
   public static final FieldDescriptor GENERATOR;
   public static final FieldDescriptor GENERATOR_TYPE;
   public static final FieldDescriptor STARTED_AT;
   public static final FieldDescriptor USER;

   static {
      INSTANCE = new SessionFieldKeys();
      GENERATOR = FieldDescriptor.of("generator");
      IDENTIFIER = FieldDescriptor.of("identifier");
      APP_QUALITY_SESSION_ID = FieldDescriptor.of("appQualitySessionId");
      STARTED_AT = FieldDescriptor.of("startedAt");
      ENDED_AT = FieldDescriptor.of("endedAt");
      CRASHED = FieldDescriptor.of("crashed");
      APP = FieldDescriptor.of("app");
      USER = FieldDescriptor.of("user");
      EMPTY_KEY = FieldDescriptor.of("");
      DEVICE = FieldDescriptor.of("device");
      EVENTS = FieldDescriptor.of("events");
      GENERATOR_TYPE = FieldDescriptor.of("generatorType");
   }

   @Override
   public final void encode(Object value, Object target) throws IOException {
      // Both casts are checked only at run time, so a value that is not a SessionRecord, or a
      // target that is not an EncoderWriter, fails here before anything is written.
      HandlerHolder session = (HandlerHolder)value;
      EncoderWriter context = (EncoderWriter)target;
      context.add(GENERATOR, ((SessionRecord)session).generator);
      // The identifier is sent as bytes in ReportBuilder.CHARSET rather than as a string, so
      // readers must decode it with the same charset.
      context.add(IDENTIFIER, ((SessionRecord)session).identifier.getBytes(ReportBuilder.CHARSET));
      context.add(APP_QUALITY_SESSION_ID, ((SessionRecord)session).appQualitySessionId);
      // startedAt, crashed and generatorType use the typed long, boolean and int writers; the
      // other fields go through the generic add.
      context.addLong(STARTED_AT, ((SessionRecord)session).startedAt);
      context.add(ENDED_AT, ((SessionRecord)session).endedAt);
      context.addBoolean(CRASHED, ((SessionRecord)session).crashed);
      context.add(APP, ((SessionRecord)session).app);
      context.add(USER, ((SessionRecord)session).user);
      // The os field is written under EMPTY_KEY, not under a descriptor named after the field.
      context.add(EMPTY_KEY, ((SessionRecord)session).os);
      context.add(DEVICE, ((SessionRecord)session).device);
      context.add(EVENTS, ((SessionRecord)session).events);
      context.addInt(GENERATOR_TYPE, ((SessionRecord)session).generatorType);
   }
}
