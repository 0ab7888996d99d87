/*
 * Composable body that draws through InvocationHelper.render using its captured configuration. It
 * passes the handler through PaddingPresets.sizeBy with 280 and 56, and turns the keywords' color
 * into a SolidColorShader. It also passes a remembered FieldContent built from the same fields.
 * When Compose reports nothing changed, the body is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.ralbemex.ralbemex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClickHandler implements Function2 {

	public final ActionHandler2 handler;

	public final KeywordIds keywords;

	public final String text;

	public final Function1 onResult;

	public final boolean selected;

	public final TextRun textRun;

	public final KeyboardOptionsDefault options;

	public final Kind kind;

	public final boolean active;

	public final int level;

	public final boolean visible;

	public final Session2 session;

	public final EventBus bus;

	public final Dispatcher3 dispatcher;

	public ClickHandler(ActionHandler2 handler, KeywordIds keywords, String text, Function1 onResult, boolean selected, TextRun textRun, KeyboardOptionsDefault keyboardOptionsDefault, Kind kind, boolean active, int level, int visible, Session2 session, EventBus eventBus, Dispatcher3 dispatcher) {
		this.handler = handler;
		this.keywords = keywords;
		this.text = text;
		this.onResult = onResult;
		this.selected = selected;
		this.textRun = textRun;
		this.options = keyboardOptionsDefault;
		this.kind = kind;
		this.active = active;
		this.level = level;
		// visible arrives as an int and is stored as a boolean, so any non-zero value means true.
		// invoke turns it back into 1 or 0.
		this.visible = visible != 0;
		this.session = session;
		this.bus = eventBus;
		this.dispatcher = dispatcher;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		int changed = ((Number) changedArg).intValue();
		// (changed & 3) == 2 means the caller marked this group unchanged, so it is skipped unless
		// bit 0 forces execution. For example, 2 skips, while 0 or 3 render.
		if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
			CommonUtils2.getStringRes(R.string.default_error_message, composer);
			ActionHandler2 tm = PaddingPresets.sizeBy(this.handler, 280.0F, 56.0F);

			String text = this.text;
			KeywordIds keywords = this.keywords;
			boolean selected = this.selected;
			boolean active = this.active;
			Session2 session = this.session;
			EventBus eventBus = this.bus;
			Dispatcher3 dispatcher = this.dispatcher;
			// FieldContent gets the same text, flags, session, bus and dispatcher that render
			// receives, plus keywords, so both work from one reading of these fields.
			InvocationHelper.render(text, this.onResult, tm, this.selected, this.textRun, this.options, this.kind, this.active, this.level, this.visible ? 1 : 0, this.session, null, this.bus, new SolidColorShader(keywords.color), ByteUtils.rememberState(1451491557, new FieldContent(text, selected, active, session, eventBus, dispatcher, keywords), composer), composer, 0);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
