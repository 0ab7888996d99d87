/*
 * Captures every argument of a text-input content call so it can be replayed. invoke casts its
 * first argument to Composer, ignores the second, and passes the stored values, that composer and
 * recomputed flag ints to ColorFactory.invokeContent, then returns Unit.INSTANCE. Each field is
 * only stored and read back; none changes after construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProcessingLambda implements Function2
{
	public final InputValue value;
	public final Function1 onValueChange;
	public final ElementModifier modifier;
	public final TextRun style;
	public final InputOptions options;
	public final Function1 onResult;
	public final Decoration decoration;
	public final InteractionHandle interaction;
	public final boolean enabled;
	public final int maxLines;
	public final boolean singleLine;
	public final OutputTransform transform;
	public final BrushSpec brush;
	public final boolean readOnly;
	public final ContentSlot content;
	public final int changed;
	public final int defaults;

	public ProcessingLambda(InputValue value, Function1 onValueChange, ElementModifier modifier, TextRun style,
			InputOptions options, Function1 onResult, Decoration decoration, InteractionHandle interaction,
			boolean enabled, int maxLines, int singleLine, OutputTransform transform, BrushSpec brush,
			boolean readOnly, ContentSlot content, int changed, int defaults)
	{
		this.value = value;
		this.onValueChange = onValueChange;
		this.modifier = modifier;
		this.style = style;
		this.options = options;
		this.onResult = onResult;
		this.decoration = decoration;
		this.interaction = interaction;
		this.enabled = enabled;
		this.maxLines = maxLines;
		// singleLine arrives as an int where any non-zero value means true; invoke turns it back
		// into 1 or 0, so 2 comes back as 1.
		this.singleLine = singleLine != 0;
		this.transform = transform;
		this.brush = brush;
		this.readOnly = readOnly;
		this.content = content;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public final Object invoke(Object var1, Object var2)
	{
		Composer composer = (Composer) var1;
		// The lowest bit of changed is forced on before Flags.toFlags, so a changed of 6 goes in
		// as 7; defaults goes through toFlags without that change.
		int updatedChanged = Flags.toFlags(this.changed | 1);
		int updatedDefaults = Flags.toFlags(this.defaults);
		ColorFactory.invokeContent(this.value, this.onValueChange, this.modifier, this.style, this.options,
				this.onResult, this.decoration, this.interaction, this.enabled, this.maxLines,
				this.singleLine ? 1 : 0, this.transform, this.brush, this.readOnly, this.content, composer,
				updatedChanged, updatedDefaults);
		return Unit.INSTANCE;
	}
}
