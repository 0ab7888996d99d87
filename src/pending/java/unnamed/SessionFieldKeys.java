package unnamed;

import java.io.IOException;

public final class SessionFieldKeys implements FieldEncoder {
   public static final EncodingKey APP_QUALITY_SESSION_ID;
   public static final EncodingKey APP;
   public static final EncodingKey CRASHED;
   public static final EncodingKey DEVICE;
   public static final EncodingKey ENDED_AT;
   public static final EncodingKey EVENTS;
   public static final SessionFieldKeys INSTANCE;
   public static final EncodingKey IDENTIFIER;
   public static final EncodingKey EMPTY_KEY;
   public static final EncodingKey GENERATOR;
   public static final EncodingKey GENERATOR_TYPE;
   public static final EncodingKey STARTED_AT;
   public static final EncodingKey USER;

   static {
      INSTANCE = new SessionFieldKeys();
      GENERATOR = EncodingKey.of("generator");
      IDENTIFIER = EncodingKey.of("identifier");
      APP_QUALITY_SESSION_ID = EncodingKey.of("appQualitySessionId");
      STARTED_AT = EncodingKey.of("startedAt");
      ENDED_AT = EncodingKey.of("endedAt");
      CRASHED = EncodingKey.of("crashed");
      APP = EncodingKey.of("app");
      USER = EncodingKey.of("user");
      EMPTY_KEY = EncodingKey.of("");
      DEVICE = EncodingKey.of("device");
      EVENTS = EncodingKey.of("events");
      GENERATOR_TYPE = EncodingKey.of("generatorType");
   }

   @Override
   public final void encode(Object value, Object target) throws IOException {
      HandlerHolder session = (HandlerHolder)value;
      EncodingContext context = (EncodingContext)target;
      context.add(GENERATOR, ((SessionRecord)session).generator);
      context.add(IDENTIFIER, ((SessionRecord)session).identifier.getBytes(ReportBuilder.CHARSET));
      context.add(APP_QUALITY_SESSION_ID, ((SessionRecord)session).appQualitySessionId);
      context.addLong(STARTED_AT, ((SessionRecord)session).startedAt);
      context.add(ENDED_AT, ((SessionRecord)session).endedAt);
      context.addBoolean(CRASHED, ((SessionRecord)session).crashed);
      context.add(APP, ((SessionRecord)session).app);
      context.add(USER, ((SessionRecord)session).user);
      context.add(EMPTY_KEY, ((SessionRecord)session).emptyKeyValue);
      context.add(DEVICE, ((SessionRecord)session).device);
      context.add(EVENTS, ((SessionRecord)session).events);
      context.addInt(GENERATOR_TYPE, ((SessionRecord)session).generatorType);
   }
}
