// Stand-in for Jiguang JVerification (not served): one agreement named on the login page.
package cn.jiguang.verifysdk.api;

public class PrivacyBean {
    final String name;
    final String url;
    final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }
}
