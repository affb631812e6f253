// Stand-in for the AnyThink (TopOn) SDK's ATNetworkConfirmInfo: a download confirmation (never asked here).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
