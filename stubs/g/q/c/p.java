// Stand-in under a renamed library name: androidx.recyclerview.widget.PagerSnapHelper, with
// attachToRecyclerView renamed a.
package g.q.c;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class p extends PagerSnapHelper {
    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
