/*
 * Keeps one shared status code and message in static fields; applyResponse sets them and the
 * getters read them back.
 */
package app.response;

public class ResponseStatus {
    private static String message = "用户主动取消";
    private static int statusCode = 8;
    private static int fallbackCode = 10;

    public static void applyResponse(String code, String text){
        try {
            // The text is stored before parsing, so the catch must overwrite it when the code is
            // bad.
            message = text;
            statusCode = Integer.parseInt(code);
        } catch (Exception e) {
            // Parse failed before assigning, so this reports the rejected
            // input.
            message = "业务处理结果未知，响应码为空或格式不正确："+code;
            // For example, a code of "abc" or null makes statusCode 10.
            statusCode = fallbackCode;
        }
    }

    public static int getStatusCode() {
        return statusCode;
    }

    public static String getMessage() {
        return message;
    }
}
