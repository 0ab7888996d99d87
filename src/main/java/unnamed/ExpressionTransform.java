package unnamed;

import com.google.firebase.Timestamp;

/**
 * A field transform of a write (Firestore's TransformOperation): how it changes a field value
 * locally, what the server's result makes of it, and the base value it keeps for later.
 */
public interface ExpressionTransform {

    /** computeBaseValue: the value to keep as the base of the transform, or null when none is needed. */
    ExpressionNode apply(ExpressionNode previousValue);

    /** applyToLocalView: the field value after applying the transform locally at localWriteTime. */
    ExpressionNode apply(ExpressionNode previousValue, Timestamp localWriteTime);

    /** applyToRemoteDocument: the field value once the server has returned transformResult. */
    ExpressionNode select(ExpressionNode previousValue, ExpressionNode transformResult);
}
