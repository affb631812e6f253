package impl;

/**
 * The round red packet module's first service implementation, registered with the module's service table by
 * VideoRoundRedPacketLibInitializer.
 */
public class ServiceImplA {
}
