// Stand-in for the APM Insight crash SDK's CrashType: the kinds of report the app's collectors make.
package com.apm.insight;

public enum CrashType {
    BLOCK,
    DART
}
