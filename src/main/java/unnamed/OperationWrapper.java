/*
 * Subscribes a downstream Subscriber to the upstream flowable through an operator subscriber
 * chosen by the kind byte given at construction. The payload is cast to the type that kind
 * expects. Kinds 1 and 2 and the default case pick one subscriber when the downstream is an
 * ObjectFilter and another when it is not.
 */
package unnamed;

import org.reactivestreams.Subscriber;

public final class OperationWrapper extends Operation
{
    public OperationWrapper(final AbstractFlowable source, final Object operator, final byte kind)
    {
        super(source);
        // If the payload's type doesn't fit kind, the failure only shows as a ClassCastException
        // once subscribeActual runs.
        this.payload = operator;
        this.kind = kind;
    }

  public final byte kind;
  public final Object payload;

    @Override
    public void subscribeActual(Subscriber t)
    {
      AbstractFlowable source = this.upstream;
      switch (kind) {
        case 0:
          {
            Mapper3 callback = (Mapper3) payload;
            // Kind 0 first tries subscribeScalarMapped. Only when that returns false is the source
            // subscribed, with the subscriber picked by what resolveCode(1) yields.
            if (!ComposeParcelUtils.subscribeScalarMapped(source, t, callback)) {
              source.subscribeSafely(switch (HashUtils.resolveCode(1)) {
                case 1 -> new OperationTrueFlag(t, callback, false);

                case 2 -> new OperationTrueFlag(t, callback, true);

                default -> new SequentialOperation(t, callback);
              });
            }
            break;
          }

        case 1:
          {
            Compartor2 cmp = (Compartor2) payload;
            if (t instanceof ObjectFilter) {
              source.subscribeSafely(new ContextOperationA((ObjectFilter) t, cmp));
            } else {
              source.subscribeSafely(new StringFilterSubscriber(t));
            }
            break;
          }

        case 2:
          {
            ObjectPredicate predicate = (ObjectPredicate) payload;
            if (t instanceof ObjectFilter) {
              source.subscribeSafely(new FilteringSubscriber((ObjectFilter) t, predicate));
            } else {
              source.subscribeSafely(new PlainOperationB(t, predicate));
            }
            break;
          }

        case 3:
          {
            Mapper3 mapper = (Mapper3) payload;
            // Kind 3 always uses MappingOperation, whatever type the subscriber has.
            source.subscribeSafely(new MappingOperation(t, mapper));
            break;
          }

        // Any kind other than 0 to 3 is handled as the CanvasDelegate case.
        default:
          {
            CanvasDelegate namer = (CanvasDelegate) payload;
            if (t instanceof ObjectFilter) {
              source.subscribeSafely(new ContextOperationE((ObjectFilter) t, namer));
            } else {
              source.subscribeSafely(new PlainOperationE(t, namer));
            }
          }
      }
    }
}
