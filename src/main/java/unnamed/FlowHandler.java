/*
 * Two hooks, one for requests and one for responses, each taking the same record, interceptor and
 * options.
 */
package unnamed;

public interface FlowHandler extends SegmentProvider {

    Object processRequest(AbstractRecord managerWrapper, ProtoProperty interceptor, Element2 options);

    Object processResponse(AbstractRecord managerWrapper, ProtoProperty interceptor, Element2 options);
}
