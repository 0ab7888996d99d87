package unnamed;

/**
 * The client part of a log request: which kind of client sent it and that client's details. ClientInfo is the
 * one kind the transport sends (an Android Firebase client with its AndroidClientInfo); ClientInfoEncoder writes it.
 */
public abstract class ClientType {
}
