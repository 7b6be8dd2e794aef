package ar.com.zenvitix.home;

/**
 * Marks the screens that talk to the league's servers.
 */
public interface ServerInformation {
}
