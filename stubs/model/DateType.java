// Stand-in for FreeMarker's TemplateDateModel (R8-renamed copy).
package model;

import java.util.Date;

public interface DateType {
    int getKind();

    Date getDate();
}
