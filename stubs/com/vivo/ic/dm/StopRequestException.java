// Stand-in for the vivo ad SDK's download manager StopRequestException: thrown by a listener to stop a download.
package com.vivo.ic.dm;

public class StopRequestException extends Exception {
}
