/*
 * Ad callback subclass whose constructor ignores the holder it receives and whose c(k) override
 * does nothing.
 */
package app.gps.listener;

import d.f.b.c.a.c_2;
import d.f.b.c.a.k;

public class EmptyAdListener extends c_2
{
    public EmptyAdListener(PlacesAdapter.SmallAdViewHolder holder)
    {

    }

    @Override
    public void c(k error)
    {
    }
}
