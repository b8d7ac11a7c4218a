/*
 * An empty subclass of UrlSource; all behaviour is inherited.
 */
package datasource;

public final class FeedbackDataSource extends app.data.UrlSource {
}
