/* Stand-in for the maker's content service's resource set. */
package stark.common.bean;

import java.util.List;

public class StkResSetBean {
    public List<StkResBean> articleList;
}
