package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A cached draw block that draws the content and then fills a path over it. Kind 8 is a text
 * field's indicator line: the path is the line clipped to the field's shape, filled with the
 * indicator node's current colour.
 */
public final class PathDrawFunction implements Function1 {
    public final PathWrapper path;
    public final Object owner;
    public final byte kind;

    public PathDrawFunction(PathWrapper path, Object owner, byte kind) {
        this.path = path;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawContentScope scope = (DrawContentScope) obj;
        scope.drawContent();
        ImageZoomViewModel node = (ImageZoomViewModel) this.owner;
        long color = ((Color2) node.playbackState.getValue()).packed;
        scope.drawShape(this.path, color, 1.0f, DrawStyleDefaults.DEFAULT);
        return Unit.INSTANCE;
    }
}
