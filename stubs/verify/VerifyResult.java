// Stand-in for the vivo ad SDK download manager's VerifyResult (under the package name `verify` the code uses):
// the result of checking a downloaded file, handed to DownloadListener2.onVerify (passed on only).
package verify;

public class VerifyResult {
}
