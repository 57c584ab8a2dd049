package zuan.kemn.bbmg.api;

import java.util.List;

/**
 * The server envelope whose data is a list; the same fields as ResponseTemplate.
 */
public class ResponseTemplateList<T> extends ResponseTemplate<List<T>> {
}
