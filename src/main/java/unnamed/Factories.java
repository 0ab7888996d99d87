package unnamed;

public abstract class Factories {

   public static final FunctionFactory2 defaultFactory;
   public static final ComposeFactory2 fallbackFactory;


   static {
      // Both factories are created once when the class loads and are shared by every caller.
      defaultFactory = new FunctionFactory2(new LazyProvider3((byte)15), (byte)1);
      fallbackFactory = new ComposeFactory2();
   }

   /** Parses HTML text into a new document with the HTML tree builder. */
   public static HtmlDocument parseHtml(String html) {
      return new WikiTextParser(new HtmlTreeBuilder()).parse(html);
   }
}
