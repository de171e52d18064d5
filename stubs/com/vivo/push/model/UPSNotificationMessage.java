// Stand-in for the vivo push SDK (not served): a tapped push; its receiver reads nothing of it.
package com.vivo.push.model;

public class UPSNotificationMessage {
}
