/*
 * Contract for building segment lists from queries, classes, records paired with properties,
 * entries or routers, and type descriptor nodes. The first two methods return ArrayList and the
 * rest return List.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface SegmentProvider {
    ArrayList getThrowSegments(QueryRequest request, ScreenContext context);

    ArrayList getSuperSegments(ProtoClass protoClass, ScreenContext context);

    List getThisSegments(AbstractRecord record, ProtoProperty property);

    List getWhileSegments(AbstractRecord record, ProtoProperty property);

    List getConstSegments(AbstractRecord record, EnumEntry function);

    List getReturnSegments(TypeDescriptorNode node);

    List getBreakSegments(AbstractRecord record, AbstractRouter router, int index);

    /**
     * The else and catch variants share one shape: a record, a router, two ints and a ClassProto2.
     */
    List getElseSegments(AbstractRecord record, AbstractRouter router, int stateId, int sequenceNum, ClassProto2 proto);

    List getCatchSegments(AbstractRecord record, AbstractRouter router, int failureCode, int sequenceNum, ClassProto2 proto);

    List getNewSegments(AbstractRecord record, AbstractRouter router, int index);

}
