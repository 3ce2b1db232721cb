# Layout 16bit, read by ActivityWrapper.LoadLayout: a 320 x 470 dip portrait screen.
# One view a line:  kind name parent left top width height [option ...]
#   kind: panel, button, label or image; parent: a panel named above, or - for the activity.
#   left, top, width and height in dip, within the parent.
#   options: event=NAME (the click raises NAME_click; the view's own name by default),
#            text=WORD, image=FILE (from the assets), color=#RRGGBB (a panel's background,
#            a label's text), hidden.
panel  intropnl     -          0    0  320 470  color=#102048
label  versionlabel intropnl 250  440   64  24  color=#FFFFFF
button startbtn     intropnl  70   90  180  50  text=START
button levelbtn     intropnl  70  150  180  50  text=LEVEL
button scrbtn       intropnl  70  210  180  50  text=SCORES
button infobtn      intropnl  70  270  180  50  text=INFO
button xitbtn       intropnl  70  330  180  50  text=QUIT

panel  gamepnl      -          0    0  320 470  color=#0C3020
label  scorelbl     gamepnl   10    8  150  24  color=#FFFF80
label  questionlbl  gamepnl  250    8   60  24  color=#FFFFFF
label  goodlbl      gamepnl   10   36   60  24  color=#80FF80
label  wronglbl     gamepnl   80   36   60  24  color=#FF8080
label  timelbl      gamepnl  250   36   60  24  color=#FFFFFF
image  flaga        gamepnl   80   70  160 120
label  flgalbl      gamepnl    0    0    1   1  hidden
label  winlbl       gamepnl   20  198  280  28  color=#FFFFFF
button noma         gamepnl   20  232  280  44  event=noms
button nomb         gamepnl   20  280  280  44  event=noms
button nomc         gamepnl   20  328  280  44  event=noms
button nomd         gamepnl   20  376  280  44  event=noms
button backbtn      gamepnl  110  424  100  40  text=BACK

panel  infopanel    -          0    0  320 470  color=#000000
panel  barrepanel1  infopanel  0   10  320  64
image  infologo     infopanel 96   90  128  64  image=infologo.png
panel  scrollpanel  infopanel  0  180  320  40
image  infologo2    infopanel 96  236  128  64  image=infologo2.png
panel  barrepanel2  infopanel  0  316  320  64
button infobackbtn  infopanel 110 400  100  40  text=BACK

panel  scrpanel     -         40   60  240 330  color=#301048
label  scr2lbl      scrpanel  20   20  200  32  color=#FFFF80
label  scr3lbl      scrpanel  20   70  200  32  color=#FFFFFF
label  scr4lbl      scrpanel  20  120  200  32  color=#FFFFFF
label  scr5lbl      scrpanel  20  170  200  32  color=#FFFFFF
label  scr6lbl      scrpanel  20  220  200  32  color=#FFFFFF
button scrbackbtn   scrpanel  70  270  100  40  text=BACK
