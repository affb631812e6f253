package app.ads.model;

import java.io.Serializable;

/** An ad report kept as a file in the Downloads folder (DownloadFileStore writes and reads it whole). */
public class AdReport implements Serializable {
}
