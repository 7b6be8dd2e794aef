package ar.com.zenvitix.equipos.detalleequipo;

import ar.com.zenvitix.R;

/**
 * Team screen for tablets and old phones: the header stays fixed above the tabs and the pager.
 */
public class DetalleEquipoActivityChange extends DetalleEquipoActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detalle_equipo_change;
    }
}
