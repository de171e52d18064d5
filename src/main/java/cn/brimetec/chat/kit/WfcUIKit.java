package cn.brimetec.chat.kit;

import android.app.Application;

import java.io.File;

import cn.wildfirechat.remote.ChatManager;

/**
 * The chat kit's entry: init starts the chat SDK's client and sets the kit's storage directories.
 */
public class WfcUIKit {
    /** The app's own server as the kit sees it; the kit's screens here ask nothing of it yet. */
    public interface AppServiceProvider {
    }

    private static final WfcUIKit KIT = new WfcUIKit();
    private AppServiceProvider appServiceProvider;

    public static WfcUIKit getWfcUIKit() {
        return KIT;
    }

    public void init(Application application) {
        ChatManager.init(application);
        ChatManagerHolder.gChatManager = ChatManager.Instance();
        File root = new File(application.getFilesDir(), "wfc");
        Config.h = new File(root, "video").getPath();
        Config.i = new File(root, "audio").getPath();
        Config.j = new File(root, "photo").getPath();
        Config.k = new File(root, "file").getPath();
    }

    public void setAppServiceProvider(AppServiceProvider provider) {
        appServiceProvider = provider;
    }
}
