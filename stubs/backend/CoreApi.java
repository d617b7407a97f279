/*
 * Stand-in for the app's backend (see Backend.java): the session and upload endpoints of the
 * request layer itself.
 */
package backend;

public class CoreApi {

    public static void register(Backend b) {
        // logout (6001): the token stops working
        b.onUser("6001", (user, data) -> {
            b.logout(user);
            return null;
        });
        // uploadImage (6002): the multipart's file part "uploadFile" was kept by the envelope; answer its URL
        b.onUser("6002", (user, data) -> {
            String url = Backend.str(data, "uploadFile");
            if (url == null) {
                throw new Backend.Refused("请选择上传的文件");
            }
            return url;
        });
    }
}
