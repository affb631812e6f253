// Stand-in for the vivo ad SDK's download manager DownloadInfo (com.vivo.ic.dm): one download (passed on only).
package com.vivo.ic.dm;

public class DownloadInfo {
}
