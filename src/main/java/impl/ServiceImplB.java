package impl;

/**
 * The round red packet module's second service implementation, registered with the module's service table by
 * VideoRoundRedPacketLibInitializer.
 */
public class ServiceImplB {
}
