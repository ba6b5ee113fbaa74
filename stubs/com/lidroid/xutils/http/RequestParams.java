// Stand-in for xUtils 2 (com.lidroid.xutils.http.RequestParams): the query-string and form-body
// parameters of a request, in the order they were added.
package com.lidroid.xutils.http;

import java.util.ArrayList;
import java.util.List;

public class RequestParams {

    private final List<String[]> queryParams = new ArrayList<>();
    private final List<String[]> bodyParams = new ArrayList<>();

    public void addQueryStringParameter(String name, String value) {
        queryParams.add(new String[]{name, value});
    }

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new String[]{name, value});
    }

    /** The query-string pairs {name, value}, for HttpUtils. */
    public List<String[]> queryParamsView() {
        return queryParams;
    }

    /** The form-body pairs {name, value}, for HttpUtils. */
    public List<String[]> bodyParamsView() {
        return bodyParams;
    }
}
